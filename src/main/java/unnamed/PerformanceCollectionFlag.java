package unnamed;

/**
 * Configuration flag telling whether performance collection is enabled
 */
public final class PerformanceCollectionFlag extends z01<Boolean> {
    /**
     * Static holder for the flag; the shown code never assigns it.
     */
    public static PerformanceCollectionFlag instance;

    @Override
    public final String a() {
        // Key name of the flag.
        return "firebase_performance_collection_enabled";
    }

    @Override
    public final String b() {
        return "isEnabled";
    }
}
