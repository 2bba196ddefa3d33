package com.nortano.android.screens.onboarding.register;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Supplies the fragment itself as the owner, which scopes the view model to that fragment.
 */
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
