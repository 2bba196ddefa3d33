/*
 * Float config entry for session sampling, defined by three fixed strings: its key, its namespace
 * and its cache key.
 */
package unnamed;

public final class SessionSamplingRateFlag extends Config<Float> {
  public static SessionSamplingRateFlag INSTANCE;

  @Override
  public final String getKey() {
    return "sessions_sampling_percentage";
  }

  @Override
  public final String getNamespace() {
    return "com.google.firebase.perf.SessionSamplingRate";
  }

  @Override
  public final String getCacheKey() {
    return "fpr_vc_session_sampling_rate";
  }
}
