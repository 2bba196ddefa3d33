package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stores custom attributes as keys and values.
 */
public class CustomAttributes {
  /**
   * The maximum number of custom attributes supported.
   * Attributes beyond this number are not collected.
   */
  public static final int MAX_ATTRIBUTES = 64;

  /**
   * The maximum length of keys and values.
   * Longer keys or values are truncated.
   */
  public static final int MAX_ATTRIBUTE_SIZE = 1024;

  public String userId = null;

  public final ConcurrentHashMap<String, String> attributes = new ConcurrentHashMap<>();

  public static String sanitize(final String string) {
    if (string == null) {
      return null;
    }

    final String trimmed = string.trim();

    if (trimmed.length() > MAX_ATTRIBUTE_SIZE) {
      return trimmed.substring(0, MAX_ATTRIBUTE_SIZE);
    }

    return trimmed;
  }

  /**
   * @return An unmodifiable view of the attribute keys and values as a map.
   */
  public @NonNull Map<String, String> getAttributes() {
    return Collections.unmodifiableMap(attributes);
  }

  /**
   * Sets the attribute value for a given key.
   * Values are truncated to {@link #MAX_ATTRIBUTE_SIZE} characters. Null values are allowed but coerced to an empty string.
   * @param key The attribute key. Must not be null.
   * @param value The attribute value. May be null.
   */
  public void setAttribute(final String key, final String value) {
    if (key == null) {
      throw new IllegalArgumentException("Custom attribute key must not be null.");
    }

    String sanitizedKey = sanitize(key);

    if (attributes.size() >= MAX_ATTRIBUTES && !attributes.containsKey(sanitizedKey)) {
      Logger.DEFAULT_LOGGER.canLog(3);
    } else {
      final String sanitizedValue = (value == null) ? "" : sanitize(value);
      attributes.put(sanitizedKey, sanitizedValue);
    }
  }
}
