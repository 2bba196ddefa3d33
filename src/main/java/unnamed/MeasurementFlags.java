/*
 * Feature toggle whose isEnabled returns the current value of one boolean flag, created with true
 * and a measurement namespace.
 */
package unnamed;

public final class MeasurementFlags implements FeatureToggle {
  public static final Flag<Boolean> RETRIEVE_DEEPLINK_FROM_BOW = Flag.create(new FlagFactory(FlagNamespace.forPackage("com.google.android.gms.measurement")), "measurement.sdk.collection.retrieve_deeplink_from_bow_2", true);

  @Override
  public final boolean isEnabled() {
    return RETRIEVE_DEEPLINK_FROM_BOW.get().booleanValue();
  }
}
