package com.nortano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nortano.android.screens.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void withNoStoredTokenTheLauncherOpensTheOnboardingIntro() {
        Activity screen = new AppDriver().launch();
        assertEquals(OnboardingActivity.class, screen.getClass());
        List<String> texts = AppDriver.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Watch live games", "Sign up", "Sign up with Google",
                "Sign up with Facebook", "Already have an account? Sign in")));
        assertFalse(AppPrefs.getDeviceId().isEmpty());
        assertEquals("https://api.site.example/v1/", AppPrefs.getBaseApiUrl());
    }
}
