/*
 * Zero-argument function that returns the fragment it was built with; RegisterUserFragment wraps
 * it in ViewModelStoreProvider so the view model is kept in that fragment's own store.
 */
package com.nortano.android.screens.onboarding.register;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FragmentProvider extends Lambda implements Function0 {

  public final Fragment $fragment;

  @Override
  public final Fragment invoke() {
    return this.$fragment;
  }

  public FragmentProvider(Fragment $fragment) {
    super(0);
    this.$fragment = $fragment;
  }
}
