/*
 * Returns the hosting activity's ViewModelStore, so the SocialLoginViewModel built for
 * OnboardingFragment lives in the activity's store.
 */
package com.nortano.android.screens.onboarding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws if the fragment is detached when the view model is first read.
        return this.fragment.requireActivity().getViewModelStore();
    }

    public StoreOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
