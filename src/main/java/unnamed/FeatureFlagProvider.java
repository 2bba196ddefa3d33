/*
 * Exposes one FlagSet through the static instance. The supplier wraps an InstanceSupplier holding
 * a DefaultFlagSet, and isEnabled() reads that flag set's own isEnabled().
 */
package unnamed;

public final class FeatureFlagProvider implements ValueSupplier<FlagSet> {
    public final ValueSupplier<FlagSet> provider;

    public static FeatureFlagProvider instance = new FeatureFlagProvider();

    public FeatureFlagProvider() {
        provider = SupplierHelper.wrap(new InstanceSupplier<>(new DefaultFlagSet()));
    }

    public static boolean isEnabled() {
        return ((FlagSet) instance.get()).isEnabled();
    }

    @Override
    public final FlagSet get() {
        return this.provider.get();
    }
}
