/*
 * Runnable that calls callback.a with the mapping and parameters it captured at construction.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final jt.d callback;
    public final jt mapping;
    public final hk parameters;

    public CallbackRunnable(jt.d callback, jt mapping, hk parameters) {
        this.callback = callback;
        this.mapping = mapping;
        this.parameters = parameters;
    }

    @Override // java.lang.Runnable
    public void run() {
        // When br.b(this) returns true the callback is skipped, and any Throwable from the
        // callback goes to br.a with this runnable instead of leaving run().
        if (br.b(this)) {
            return;
        }
        try {
            this.callback.a(this.mapping, this.parameters);
        } catch (Throwable e) {
            br.a(e, this);
        }
    }
}
