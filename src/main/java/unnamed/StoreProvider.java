/*
 * Supplies the ViewModelStore that a view-model lazy should use, picking the source by mode.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// mode 0: the store of the fragment's activity; mode 1: the store of the owner that source produces
public final class StoreProvider extends Lambda implements Function0 {
    /**
     * Selects how source is read: 0 means source must be a Fragment, 1 means it must be a
     * Function0 that returns a ViewModelStoreOwner.
     */
    public final int mode;
    public final Object source;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ComponentActivity activity = ((Fragment) this.source).requireActivity();
                Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
                ViewModelStore store = activity.getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(store, "requireActivity().viewModelStore");
                return store;
            }
            case 1: {
                // The owner is produced on each call, so the store is that of whatever the
                // producer returns at that moment.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Function0) this.source).invoke();
                ViewModelStore store2 = owner.getViewModelStore();
                Intrinsics.checkExpressionValueIsNotNull(store2, "ownerProducer().viewModelStore");
                return store2;
            }
            default:
        }
        // Any mode other than 0 or 1 reaches this line and throws a NullPointerException.
        throw null;
    }

    public StoreProvider(int n, Object object) {
        super(0);
        this.mode = n;
        this.source = object;
    }
}
