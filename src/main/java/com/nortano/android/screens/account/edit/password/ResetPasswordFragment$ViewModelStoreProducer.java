package com.nortano.android.screens.account.edit.password;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import unnamed.dl4;
import unnamed.km4;
import unnamed.lm4;

/**
 * Fetches the store from whatever ownerProducer returns on each call. That object must implement
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
public final class ResetPasswordFragment$ViewModelStoreProducer extends lm4 implements dl4 {
    public final dl4 ownerProducer;

    public ResetPasswordFragment$ViewModelStoreProducer(dl4 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        km4.b(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
