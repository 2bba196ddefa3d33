/*
 * Exception carrying a message, whose constructor rejects an empty field name through Assertions.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ValidationException extends DetailedException {
  public ValidationException(@NonNull final String fieldName, @NonNull final String message) {
    super(message);
    Assertions.checkNotEmpty(fieldName);
  }
}
