/*
 * Function0 that calls the wrapped owner producer on each invoke, casts the result to
 * ViewModelStoreOwner and returns that owner's ViewModelStore.
 */
package com.nortano.android.screens.account.edit.password;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ChangePasswordFragment$ViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ChangePasswordFragment$ViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        // This throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        // Fails with an exception if the store is null, so callers never receive null.
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
