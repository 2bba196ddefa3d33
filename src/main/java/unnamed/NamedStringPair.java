package unnamed;

import androidx.annotation.NonNull;

public final class NamedStringPair extends ValidationException  {
    /**
     * Hands both required strings straight to ValidationException.
     */
    public NamedStringPair(@NonNull String param, @NonNull String param2) {
        super(param, param2);
    }
}
