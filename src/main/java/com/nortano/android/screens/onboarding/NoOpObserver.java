/*
 * Shared observer that accepts each value and discards it; OnboardingFragment attaches it to the
 * isLoading LiveData.
 */
package com.nortano.android.screens.onboarding;

import androidx.lifecycle.Observer;

// Observer that ignores the values it receives.
public final class NoOpObserver<T> implements Observer {
    public static final NoOpObserver INSTANCE = new NoOpObserver<>();

    @Override
    public void onChanged(Object value) {
        // The cast throws ClassCastException for any non-null value that is not a Boolean.
        Boolean it = (Boolean) value;
    }

    public NoOpObserver() {
    }
}
