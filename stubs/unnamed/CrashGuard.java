package unnamed;

/**
 * Stand-in for the Facebook SDK's CrashShieldHandler under the name the library pieces in
 * src/main/java/unnamed give it (ViewTextScanner.kt, LoginHeartbeatRunnable); nothing runs it.
 */
public final class CrashGuard {
    public static boolean isDisabled(Object o) { return false; }
    public static void handleThrowable(Throwable e, Object o) { }
    public static void report(Throwable e, Object o) { }
}
