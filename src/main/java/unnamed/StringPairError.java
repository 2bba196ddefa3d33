/*
 * Validation exception whose keyword and locale go unchanged to its parent.
 */
package unnamed;

import androidx.annotation.NonNull;

public class StringPairError extends ValidationException {

  public StringPairError(@NonNull String keyword, @NonNull String locale) {
    super(keyword, locale);
  }
}
