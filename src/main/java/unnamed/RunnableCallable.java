/*
 * Wraps a Runnable as a Callable that runs it and returns null; the owner argument is not kept.
 */
package unnamed;

import java.util.concurrent.Callable;

public class RunnableCallable implements Callable {
    public final Runnable runnable;

    public RunnableCallable(b43 owner, Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public Object call() throws Exception {
        this.runnable.run();
        return null;
    }
}
