/*
 * Boolean configuration flag for the performance SDK's enabled setting, giving both its local name
 * and its remote-config key.
 */
package unnamed;

public final class FirebasePerfEnabledFlag extends Config<Boolean> {
    public static FirebasePerfEnabledFlag INSTANCE;

    @Override
    public final String getName() {
        return "com.google.firebase.perf.SdkEnabled";
    }

    @Override
    public final String getRemoteConfigKey() {
        return "fpr_enabled";
    }
}
