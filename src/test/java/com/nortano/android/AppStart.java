package com.nortano.android;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.StandInApplication;

/**
 * The README's start command, not a test: starts the app as its users do (GoxApplication with
 * the backend stand-in, then the launcher activity), prints the texts the screen shows and writes
 * target/screen.png. Left out of the test run (pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity screen = new AppDriver().launch();
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : AppDriver.texts(screen)) {
            System.out.println(text);
        }
        AppDriver.screenshot(screen, "target/screen.png");
        System.out.println("== screenshot: target/screen.png");
    }
}
