/*
 * Closeable and Flushable whose close and flush do nothing, so both calls are no-ops.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public final class ResourceStream implements Closeable, Flushable {
    @Override // java.io.Closeable
    public void close() {
    }

    @Override // java.io.Flushable
    public void flush() {
    }
}
