package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Calls the provider on each invoke; its result must be a ViewModelStoreOwner or the cast fails.
 */
public final class FragmentStoreProvider extends lm4 implements dl4 {
    public final dl4 provider;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        km4.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public FragmentStoreProvider(dl4 provider) {
        super(0);
        this.provider = provider;
    }
}
