/*
 * Boots the app process. onCreate calls initialize, which starts Firebase and crash reporting,
 * publishes the application context through AppContextHolder, starts a ReviewInitCoroutine, writes
 * default base URLs where needed, assigns a persistent device ID and registers a
 * StreamingActivityTracker. The order inside initialize matters because configureBaseUrls reads
 * the initialized flag that initContext sets.
 */
package com.nortano.android.core.application;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.GlobalScope;
import unnamed.CoroutineUtils;
import unnamed.AppContextHolder;
import unnamed.AppPrefs;
import unnamed.CrashReporter;
import unnamed.ReviewInitCoroutine;
import unnamed.StreamingActivityTracker;

@SuppressLint("Registered")
public class GoxApplication extends MultiDexApplication {

    // region Initialization

    public final void initialize() {
        // initContext must run before configureBaseUrls. With the flag still false, both stored
        // base URLs would be replaced by the defaults on every launch.
        initSdks();
        initContext();
        configureBaseUrls();

        // A random UUID is stored only when StringsKt.isBlank holds for the current value, so an existing
        // device ID survives restarts.
        if (StringsKt.isBlank(AppPrefs.getDeviceId())) {
            String randomUUID = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(randomUUID, "UUID.randomUUID().toString()");
            AppPrefs.setDeviceId(randomUUID);
        }

        // Registered once per process, so the tracker receives lifecycle callbacks for every
        // activity started from then on.
        registerActivityLifecycleCallbacks(new StreamingActivityTracker());
    }

    public final void initSdks() {
        FirebaseApp.initializeApp(this);

        CrashReporter.getInstance().setEnabled(true);
    }

    public final void initContext() {
        Intrinsics.checkNotNullParameter(this, "application");

        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "application.applicationContext");
        // The application context is stored rather than an activity, so the held reference stays
        // valid for the whole process.
        AppContextHolder.context = applicationContext;
        AppContextHolder.initialized = true;

        Intrinsics.checkNotNullParameter(this, "context");
        // Launched on GlobalScope, so the coroutine is not bound to any activity and is not
        // cancelled when one is destroyed.
        CoroutineUtils.launch(GlobalScope.INSTANCE, null, null, new ReviewInitCoroutine(this, null), 3, null);
    }

    public final void configureBaseUrls() {
        // A stored URL is kept only once the context holder is initialized and the URL is not blank
        if (!AppContextHolder.initialized || StringsKt.isBlank(AppPrefs.getBaseUrl())) {
            AppPrefs.setBaseUrl("https://site.example");
        }

        // The API URL is checked on its own, so one default can be written while a stored value
        // for the other URL is kept.
        if (!AppContextHolder.initialized || StringsKt.isBlank(AppPrefs.getBaseApiUrl())) {
            AppPrefs.setBaseApiUrl("https://api.site.example/v1/");
        }
    }

    // endregion Initialization

    // region Lifecycle

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
    }

    // endregion Lifecycle
}
