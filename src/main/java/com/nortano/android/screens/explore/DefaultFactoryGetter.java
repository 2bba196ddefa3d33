/*
 * When invoked, returns the held activity's default ViewModelProvider.Factory.
 * ExploreSearchResultActivity gives it to ViewModelLazy, which asks for it only when the search
 * view model is first needed.
 */
package com.nortano.android.screens.explore;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public DefaultFactoryGetter(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
