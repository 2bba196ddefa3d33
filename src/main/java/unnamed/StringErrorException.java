/*
 * Exception type that passes its non-null message string to DetailedException.
 */
package unnamed;

import androidx.annotation.NonNull;

public class StringErrorException extends DetailedException {
    public StringErrorException(@NonNull String str) {
        super(str);
    }
}
