/*
 * Marks a continuation as cancelled, carrying the cause together with an int flag that can be
 * changed atomically.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;

public final class CancelledContinuation extends CompletedExceptionally {
    /**
     * An AtomicIntegerFieldUpdater requires its target field to be a volatile int, which is why
     * _resumed is declared that way.
     */
    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");

    public volatile int _resumed = 0;

    public CancelledContinuation(
        Continuation<?> continuation,
        Throwable exception,
        boolean pool
    ) {
        // A null exception is replaced by a CancellationException whose message names the
        // continuation.
        super(
            exception == null
                ? new CancellationException("Continuation " + continuation + " was cancelled normally")
                : exception,
            pool
        );
    }

}
