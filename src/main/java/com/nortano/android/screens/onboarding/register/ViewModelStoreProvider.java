/*
 * Zero-argument function that calls the wrapped producer, casts its result to ViewModelStoreOwner
 * and returns that owner's ViewModelStore, which tells createViewModelLazy where the view model is
 * kept.
 */
package com.nortano.android.screens.onboarding.register;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ViewModelStoreProvider extends Lambda implements Function0 {

  public final Function0 $ownerProducer;

  @Override
  public final ViewModelStore invoke() {
    // A producer result that is not a ViewModelStoreOwner fails here with a ClassCastException.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }

  public ViewModelStoreProvider(Function0 $ownerProducer) {
    super(0);
    this.$ownerProducer = $ownerProducer;
  }

}
