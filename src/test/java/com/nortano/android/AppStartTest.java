package com.nortano.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.nortano.android.screens.home.HomeActivity;
import com.nortano.android.screens.onboarding.OnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.AppPrefs;
import unnamed.StandInApplication;
import unnamed.UserPrefs;
import unnamed.ViewIds;

/** The app as its users start it: GoxApplication with the backend stand-in, then the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
public class AppStartTest {
    /**
     * JUnit builds a new test instance per test method, so each test starts with an empty activity
     * stack.
     */
    private final AppDriver driver = new AppDriver();

    @Test
    public void withNoStoredTokenTheLauncherOpensTheOnboardingIntro() {
        Activity screen = driver.launch();
        assertEquals(OnboardingActivity.class, screen.getClass());
        List<String> texts = AppDriver.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Watch live games", "Sign up", "Sign up with Google",
                "Sign up with Facebook", "Already have an account? Sign in")));
        // The device id is written during app start, before any screen is shown.
        assertFalse(AppPrefs.getDeviceId().isEmpty());
        assertTrue(AppPrefs.getBaseApiUrl(), AppPrefs.getBaseApiUrl().startsWith("http://127.0.0.1:"));
    }

    /** Logs alice in from the intro and returns the home screen it comes back to. */
    private Activity logIn() {
        Activity intro = driver.launch();
        intro.findViewById(ViewIds.tvSignIn).performClick();
        AppDriver.idle();
        ((EditText) intro.findViewById(ViewIds.etUsername).findViewById(ViewIds.etMain)).setText("alice");
        ((EditText) intro.findViewById(ViewIds.etPassword).findViewById(ViewIds.etMain)).setText("alice-pass");
        intro.findViewById(ViewIds.btnSignIn).performClick();
        Activity screen = intro;
        // Polls top() up to 40 times, and each call idles the main looper. If the home screen
        // never appears, the loop returns whatever activity is on top, and the caller's class
        // assertion reports the mismatch.
        for (int i = 0; i < 40 && !(screen instanceof HomeActivity); i++) {
            screen = driver.top();
        }
        return screen;
    }

    /** The texts of the home screen's tab item, once it is selected. */
    private List<String> tab(Activity home, int item) {
        ((BottomNavigationView) home.findViewById(ViewIds.bottomNavigationView)).setSelectedItemId(item);
        AppDriver.idle();
        return AppDriver.texts(home);
    }

    @Test
    public void loggingInFromTheIntroBuildsTheHomeScreen() {
        Activity screen = logIn();
        assertTrue(UserPrefs.hasUserToken());
        assertEquals(HomeActivity.class, screen.getClass());
        assertTrue(AppDriver.texts(screen).toString(), AppDriver.texts(screen).contains("Friday night racing"));
    }

    @Test
    public void afterALogInTheClipsTabShowsTheClips() {
        // The tab helper selects the bottom navigation item, idles, and returns the visible texts.
        // The clip title shows only once the clips tab's content has loaded.
        List<String> texts = tab(logIn(), R.id.clips_tab);
        assertTrue(texts.toString(), texts.contains("Wall holds"));
    }

    @Test
    public void afterALogInExploreShowsItsTags() {
        List<String> texts = tab(logIn(), R.id.explore_tab);
        assertTrue(texts.toString(), texts.containsAll(List.of("citra", "#funny")));
    }
}
