/*
 * Looks up a ViewModelStore lazily: each invoke asks the wrapped producer for its owner and
 * returns that owner's store.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public Object invoke() {
        // The cast fails if the producer returns something that is not a ViewModelStoreOwner, and
        // a null store also throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public FragmentStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
