/*
 * Static accessors for app settings kept in one PreferenceStore, obtained through prefsLazy, whose
 * factory is PrefsFactory. Each accessor goes through prefs() and reads or writes one fixed key
 * (device_id, base_url, base_api_url, fcm_token, pip_mode or active_activity_count), so all of
 * them share the same store object.
 */
package unnamed;

import kotlin.Lazy;

public final class AppPrefs {
  public static final AppPrefs INSTANCE = null;
  // The preference store is created on first access.
  public static final Lazy prefsLazy = CoroutineUtils.lazy(PrefsFactory.INSTANCE);

  /**
   * The cast holds because PrefsFactory.invoke() returns a PreferenceStore, and every accessor
   * below depends on it.
   */
  public static final PreferenceStore prefs() {
    return (PreferenceStore) prefsLazy.getValue();
  }

  public static final String getDeviceId() {
    return prefs().getString("device_id");
  }

  public static final void setDeviceId(String value) {
    prefs().putString("device_id", value);
  }

  public static final String getBaseUrl() {
    return prefs().getString("base_url");
  }

  public static final void setBaseUrl(String value) {
    prefs().putString("base_url", value);
  }

  public static final String getBaseApiUrl() {
    return prefs().getString("base_api_url");
  }

  public static final void setBaseApiUrl(String value) {
    prefs().putString("base_api_url", value);
  }

  public static final String getFcmToken() {
    return prefs().getString("fcm_token");
  }

  public static final void setPipMode(boolean value) {
    prefs().putBoolean("pip_mode", value);
  }

  public static final int getActiveActivityCount() {
    return prefs().getInt("active_activity_count");
  }

  public static final void setActiveActivityCount(int value) {
    prefs().putInt("active_activity_count", value);
  }

}
