package unnamed;

/**
 * Tells the crash reporter who the user is (the same keys the device registration sets), and logs
 * a sign-in, a screen shown or a finished top-up.
 */
public final class TopUpAnalytics {
    public static void setUser(UserInfo user) {
        if (user == null) return;
        CrashReporter reporter = CrashReporter.getInstance();
        reporter.setCustomKey("user_id", user.userId);
        reporter.setCustomKey("username", user.username);
        reporter.setCustomKey("email", user.email);
    }

    public static void trackLogin(UserInfo user) {
        setUser(user);
        CrashReporter.getInstance().log("login");
    }

    public static void trackScreen(String screenName) {
        CrashReporter.getInstance().log("screen: " + screenName);
    }

    public static void track(UserInfo user) {
        setUser(user);
        if (user != null) CrashReporter.getInstance().log("top_up: balance " + user.coin);
    }
}
