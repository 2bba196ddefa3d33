/*
 * Checked exception whose message constructors, after super, pass the message to tg0.i with a
 * must-not-be-empty text; the no-argument constructor skips that call.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public class DetailedException extends Exception {
    @Deprecated
    public DetailedException() { }

    public DetailedException(@RecentlyNonNull String message) {
        super(message);
        tg0.i(message, "Detail message must not be empty");
    }

    public DetailedException(@RecentlyNonNull String message, @RecentlyNonNull Throwable cause) {
        super(message, cause);
        tg0.i(message, "Detail message must not be empty");
    }
}
