/*
 * Reports the measurement.ga.ga_app_id flag, which defaults to false and is built in the
 * measurement namespace at class load. isAvailable always returns true.
 */
package unnamed;

public final class MeasurementGaFlag implements GaFlagSource {
    public static final Flag<Boolean> gaAppIdEnabled;

    @Override
    public final boolean isEnabled() {
        return gaAppIdEnabled.get().booleanValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    static {
        FlagBuilder builder = new FlagBuilder(FlagNamespace.of("com.google.android.gms.measurement"));
        gaAppIdEnabled = Flag.create(builder, "measurement.ga.ga_app_id", false);
    }

}
