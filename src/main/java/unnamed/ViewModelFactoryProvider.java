package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds return the activity's default factory, so the view models are created in the
 * activity's scope. Fails before the fragment is attached.
 * Supplies the activity's default factory. It is paired with ViewModelStoreProvider for
 * activity-scoped view models.
 */
public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final int kind;
    public final Object fragment;

    public ViewModelFactoryProvider(int kind, Object fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        this(0, fragment);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        if (kind != 0 && kind != 1) {
            throw null;
        }
        ComponentActivity activity = ((Fragment) this.fragment).requireActivity();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
