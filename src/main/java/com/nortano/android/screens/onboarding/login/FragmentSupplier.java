package com.nortano.android.screens.onboarding.login;

import androidx.fragment.app.Fragment;

import unnamed.dl4;
import unnamed.lm4;

/**
 * Supplies the given fragment itself as the owner whose ViewModelStore is used.
 */
public final class FragmentSupplier extends lm4 implements dl4 {
    public final Fragment fragment;

    @Override
    public Fragment invoke() {
        return this.fragment;
    }

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
