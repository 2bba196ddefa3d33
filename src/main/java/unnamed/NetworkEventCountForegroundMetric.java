/*
 * Config key for a Firebase Performance long value: it gives the flag's full name and the key it
 * is stored under on the device.
 */
package unnamed;

public final class NetworkEventCountForegroundMetric extends Config<Long> {
    /**
     * Nothing in this class assigns it, so it stays null until other code sets it.
     */
    public static NetworkEventCountForegroundMetric instance;

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.NetworkEventCountForeground";
    }

    @Override
    public final String getStorageKey() {
        return "fpr_rl_network_event_count_fg";
    }
}
