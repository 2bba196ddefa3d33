package unnamed;

/** Flag for the internal event parameter limits of measurement validation. */
public final class InternalLimitsFlag implements InternalLimitsSettings {

  public static final Flag<Boolean> internalLimitsParams =
      Flag.create(new FlagBuilder(FlagNamespace.forPackage("com.google.android.gms.measurement")),
          "measurement.validation.internal_limits_internal_event_params", false);

  /**
   * Nothing is cached in this class, so each call reads the flag again.
   */
  @Override
  public final boolean isEnabled() {
    return internalLimitsParams.get();
  }
}
