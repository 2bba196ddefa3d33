/*
 * ValidationException subclass that passes its key and value to the base unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class StringPairException extends ValidationException {
	public StringPairException(@NonNull String key, @NonNull String value) {
		super(key, value);
	}
}
