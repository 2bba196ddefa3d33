package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds return the activity's store, so the view models are shared across the activity's
 * fragments. Fails before the fragment is attached.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object fragment;

    public ViewModelStoreProvider(int kind, Object fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (kind != 0 && kind != 1) {
            throw null;
        }
        ComponentActivity activity = ((Fragment) this.fragment).requireActivity();
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
