/*
 * Returns the hosting activity's default ViewModel factory; ChooseUsernameFragment passes it to
 * createViewModelLazy, so its SocialLoginViewModel is built with that factory.
 */
package com.nortano.android.screens.onboarding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChooseUsernameFactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // view model must first be read while attached.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ChooseUsernameFactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
