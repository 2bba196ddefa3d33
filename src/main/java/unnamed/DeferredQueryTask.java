/*
 * Holds the arguments for a lookup until call() runs: it invokes Q() on the owner's a field, then
 * returns the result of a.J().U with request.f, key and subKey.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredQueryTask implements Callable {
    public final d12 owner;
    public final a62 request;
    public final String key;
    public final String subKey;

    public DeferredQueryTask(d12 owner, a62 request, String key, String subKey) {
        this.owner = owner;
        this.request = request;
        this.key = key;
        this.subKey = subKey;
    }

    @Override
    public final Object call() throws Exception {
        d12 deferredQueryOwner = this.owner;
        deferredQueryOwner.a.Q();
        return deferredQueryOwner.a.J().U(this.request.f, this.key, this.subKey);
    }
}
