/*
 * Exception type that hands its message string straight to DetailedException.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public class TextErrorException extends DetailedException {
    public TextErrorException(@RecentlyNonNull String str) {
        super(str);
    }
}
