package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds return the activity's store, so the view models are shared across the activity's
 * fragments. Fails before the fragment is attached.
 * Index 0 expects a Fragment owner and returns its activity's store; index 1 expects a provider
 * whose result is a ViewModelStoreOwner.
 * Asks the producer for its owner on each call, so the store is read late. The owner must be a
 * ViewModelStoreOwner or the cast fails.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final int kind;
    public final Object fragment;
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(int kind, Object fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.ownerProducer = fragment instanceof Function0 ? (Function0) fragment : null;
    }

    /**
     * Supplies the activity's ViewModelStore, so the view model outlives the fragment and is shared
     * with the activity.
     */
    public ViewModelStoreProvider(Fragment fragment) {
        this(0, fragment);
    }

    public ViewModelStoreProvider(Function0 function0) {
        this(1, function0);
    }

    @Override
    public final ViewModelStore invoke() {
        if (kind != 0 && kind != 1) {
            throw null;
        }
        if (ownerProducer != null) {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
        // requireActivity() throws if the fragment is not attached, so this must run only while it
        // is.
        ComponentActivity activity = ((Fragment) this.fragment).requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
