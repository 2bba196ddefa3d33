/*
 * Boolean Config identified by the key firebase_performance_collection_deactivated.
 */
package unnamed;

public final class FirebasePerformanceDeactivated extends Config<Boolean> {
    public static FirebasePerformanceDeactivated INSTANCE;

    @Override
    public final String getKey() {
        return "firebase_performance_collection_deactivated";
    }
}
