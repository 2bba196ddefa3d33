package unnamed;

import java.io.IOException;

/**
 * Wraps an {@link IOException} in a runtime exception; the wrapped exception is its cause.
 */
public final class IoWrapperException extends RuntimeException {
    public final IOException originalCause;
    /**
     * Starts as originalCause and may be replaced. originalCause never changes.
     */
    public IOException currentCause;

    public IoWrapperException(IOException originalCause) {
        super(originalCause);
        this.originalCause = originalCause;
        this.currentCause = originalCause;
    }

}
