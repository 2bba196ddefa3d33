/*
 * Holds a filesystem mode, a version and an integer property map, and forces the mode to 0 on
 * devices whose system property reads local.
 */
package unnamed;

import java.util.Map;

public final class DebugConfig {

  public final int filesystemMode;

  public final int version;

  public final Map<String, Integer> properties;

  public DebugConfig(final int filesystemMode, final int version,
      final Map<String, Integer> properties) {
    super();
    this.filesystemMode = isLocalBuild() ? 0 : filesystemMode;
    this.version = version;
    Assertions.checkNotNull(properties);
    this.properties = properties;
    isLocalBuild();
  }

  public static boolean isLocalBuild() {
    String result;
    try {
    Object obj;
      // SystemProperties is reached by reflection; any exception or non-string value counts as not
      // local.
      obj = Class.forName("android.os.SystemProperties")
          .getDeclaredMethod("get", String.class).invoke(null, "firebear.preference");
      if (obj == null || !String.class.isAssignableFrom(obj.getClass())) {
    result = null;

    } else result = (String) obj;
    } catch (Exception e) {

      result = null;

    }

    return "local".equals(result);
  }

}
