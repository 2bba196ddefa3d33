package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app's crash reporter, over Firebase Crashlytics: report and recordException send a
 * non-fatal error, log and record add a line to the next report.
 */
public final class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();

    public static CrashReporter getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);
    }

    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    public void logException(Throwable throwable) {
        recordException(throwable);
    }

    public void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public void record(String message) {
        log(message);
    }

    public void setCustomKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }
}
