/*
 * z01 subclass for a Long setting that supplies two fixed key strings through b() and c().
 */
package unnamed;

public final class RemoteConfigTimeLimitSec extends z01<Long> {
    public static RemoteConfigTimeLimitSec instance;

    @Override
    public final String b() {
        return "com.google.firebase.perf.TimeLimitSec";
    }

    @Override
    public final String c() {
        return "fpr_rl_time_limit_sec";
    }
}
