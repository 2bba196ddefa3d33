/*
 * Function0 that always returns the fragment given at construction, serving as the owner producer
 * for the change-password view model lookup.
 */
package com.nortano.android.screens.account.edit.password;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * The super(0) call gives the lambda an arity of zero.
 */
public final class ChangePasswordFragment$FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ChangePasswordFragment$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
