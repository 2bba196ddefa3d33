/*
 * Exception type that passes its non-null message unchanged to the qv2 constructor.
 */
package unnamed;

import androidx.annotation.NonNull;

public class IndexingException extends qv2 {

  public IndexingException(@NonNull String message) {
    super(message);
  }

}
