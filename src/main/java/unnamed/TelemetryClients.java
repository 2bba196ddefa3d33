/*
 * Declares the client telemetry API feature, with version 1, and an array holding it.
 */
package unnamed;

public final class TelemetryClients {
    public static final ApiFeature CLIENT_TELEMETRY;
    public static final ApiFeature[] ALL;
    static {
        // The assignment inside the initializer makes ALL hold the same object as
        // CLIENT_TELEMETRY.
        ALL = new ApiFeature[] {
                (CLIENT_TELEMETRY = new ApiFeature("CLIENT_TELEMETRY", 1L))
        };
    }
}
