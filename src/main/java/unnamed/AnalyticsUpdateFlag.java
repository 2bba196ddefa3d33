/*
 * Exposes one boolean flag from the measurement namespace, which defaults to false, and reports
 * its current value as this check's active state.
 */
package unnamed;

public final class AnalyticsUpdateFlag implements ActiveCheck {
    public static final Flag<Boolean> updateWithAnalyticsFix;

    static {
        FlagBuilder builder = new FlagBuilder(FlagNamespace.uriFor("com.google.android.gms.measurement"));
        updateWithAnalyticsFix = Flag.create(builder, "measurement.collection.service.update_with_analytics_fix", false);
    }

    @Override
    public final boolean isActive() {
        return updateWithAnalyticsFix.get().booleanValue();
    }
}
