package com.nortano.android.screens.onboarding;

import androidx.fragment.app.Fragment;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.StringUtils;

/**
 * Supplies the host activity's ViewModelStore, so the view model outlives the onboarding fragment.
 */
public final class StoreOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return StringUtils.getActivityViewModelStore(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
    }

    public StoreOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
