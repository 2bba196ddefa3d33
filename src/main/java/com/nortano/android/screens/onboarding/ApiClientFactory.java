/*
 * Supplies a new Facebook CallbackManagerImpl on each call; OnboardingFragment wraps the shared
 * instance in a Lazy, so it keeps a single manager.
 */
package com.nortano.android.screens.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.facebook.internal.CallbackManagerImpl;

public final class ApiClientFactory extends Lambda implements Function0 {
    public static final ApiClientFactory instance = new ApiClientFactory();

    @Override
    public Object invoke() {
        return new CallbackManagerImpl();
    }

    public ApiClientFactory() {
        super(0);
    }
}
