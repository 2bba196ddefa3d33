package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Key with well-defined equality and hash that can also write itself into a message digest.
 */
public interface CacheKey {
  /**
   * Shared charset for implementers that write text into a digest.
   */
  Charset CHARSET = Charset.forName("UTF-8");

  /**
   * equals and hashCode are redeclared so that each implementer defines both consistently.
   */
  @Override
  boolean equals(Object o);

  @Override
  int hashCode();

  /**
   * Must write the same bytes for keys that are equal.
   */
  void updateDigest(@NonNull MessageDigest messageDigest);
}
