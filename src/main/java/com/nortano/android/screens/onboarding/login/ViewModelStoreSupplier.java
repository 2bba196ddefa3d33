package com.nortano.android.screens.onboarding.login;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.dl4;
import unnamed.km4;
import unnamed.lm4;

/**
 * Resolves the ViewModelStore from the owner supplier each time invoke runs, not once.
 */
public final class ViewModelStoreSupplier extends lm4 implements dl4 {
    public final dl4 ownerProducer;

    @Override
    public ViewModelStore invoke() {
        // The supplied object must be a ViewModelStoreOwner; anything else fails with a
        // ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        km4.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreSupplier(dl4 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
