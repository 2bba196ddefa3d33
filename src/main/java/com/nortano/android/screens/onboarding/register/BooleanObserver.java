/*
 * Adapts one LiveData Boolean stream to RegisterUserFragment: kind 0 passes each value to
 * setLoadingState, and kind 1 passes it to setSignUpButtonVisibility, both on the fragment held in
 * $fragment.
 */
package com.nortano.android.screens.onboarding.register;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;


public final class BooleanObserver<T> implements Observer {

  public final int kind;
  public final Object $fragment;

  @Override
  public final void onChanged(Object value) {
    switch(this.kind){
      case 0:
        Boolean it = (Boolean)value;
        RegisterUserFragment loadingFragment = (RegisterUserFragment)this.$fragment;
        // A null value fails this check before the fragment is touched.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        RegisterUserFragment.setLoadingState(loadingFragment, it);
        return;
      case 1:
        Boolean shouldShow = (Boolean)value;
        RegisterUserFragment buttonFragment = (RegisterUserFragment)this.$fragment;
        Intrinsics.checkNotNullExpressionValue(shouldShow, "it");
        RegisterUserFragment.setSignUpButtonVisibility(buttonFragment, shouldShow);
        return;
      default:
        // Any other kind fails on its first value, because throwing null raises a
        // NullPointerException.
        throw null;
    }

  }

  public BooleanObserver(int kind, Object fragment) {
    this.kind = kind;
    this.$fragment = fragment;
  }
}
