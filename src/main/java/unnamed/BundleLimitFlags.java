package unnamed;

/**
 * Implementation of {@link LongProvider} that reads the measurement limit on bundles per iteration.
 */
public final class BundleLimitFlags implements LongProvider {

    public static final Flag<Long> maxBundlesPerIteration;

    static {
        // Both flags below are registered against this one namespace source.
        FlagBuilder builder = new FlagBuilder(FlagSources.forNamespace("com.google.android.gms.measurement"));
        Flag.define(builder, "measurement.id.max_bundles_per_iteration", 0L);
        // Defaults to 2 when the measurement namespace supplies no value for this flag.
        maxBundlesPerIteration = Flag.define(builder, "measurement.max_bundles_per_iteration", 2L);
    }

    @Override
    public final long get() {
        // Unboxes the flag value into a primitive long.
        return maxBundlesPerIteration.get().longValue();
    }
}
