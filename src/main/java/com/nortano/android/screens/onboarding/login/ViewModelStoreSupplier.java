/*
 * Resolves a view-model store on demand. Each invoke calls the wrapped producer, casts its result
 * to ViewModelStoreOwner and returns that owner's store, so the login fragment's view model is
 * bound to the fragment itself.
 */
package com.nortano.android.screens.onboarding.login;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public ViewModelStore invoke() {
        // A producer whose result is not a ViewModelStoreOwner fails here with ClassCastException;
        // a null store is rejected on the next line.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
