/*
 * Wraps one fragment as a no-argument Kotlin function that returns it on every call, so it can be
 * passed wherever a lazy owner producer is expected.
 */
package com.nortano.android.screens.onboarding.login;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FragmentSupplier extends Lambda implements Function0 {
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
