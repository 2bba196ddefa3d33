/*
 * Holds either one non-null value or nothing, with a single shared EMPTY for the empty case.
 * of(null) returns EMPTY, while the public one-argument constructor throws NullPointerException on
 * null.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Optional<T> {
    public static final Optional<?> EMPTY = new Optional();
    public final T value;

    public static <T> Optional<T> of(T t) {
        if (t == null) {
            return (Optional) EMPTY;
        }
        return new Optional(t);
    }

    public Optional() {
        value = null;
    }

    public Optional(T t) {
        if (t != null) {
            value = t;
            return;
        }
        throw new NullPointerException("value for optional is empty.");
    }

    /**
     * 需要判断 if (isPresent())
     *
     * @return not use null
     */
    public final T get() {
        T t = value;
        if (t != null) {
            return t;
        }
        // An empty holder, including EMPTY, fails here rather than returning null.
        throw new NoSuchElementException("No value present");
    }

    public final boolean isPresent() {
        return value != null;
    }
}
