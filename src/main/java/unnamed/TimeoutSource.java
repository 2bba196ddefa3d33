/*
 * Wraps a source so every read and close runs between the async timeout's enter and exit. When
 * exit reports that the timeout fired, the outcome becomes the timeout's exception, built from the
 * IOException on failure or from null on success; otherwise the result or error passes through.
 * Checked exceptions leave undeclared via sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public final class TimeoutSource implements Source {
    public final AsyncTimeout timeout;
    public final Source source;

    public TimeoutSource(AsyncTimeout timeout, Source source) {
      this.timeout = timeout;
      this.source = source;
    }

    @Override public long read(Buffer sink, long byteCount) {
      try {
        AsyncTimeout timeout = this.timeout;
        timeout.enter();
        long result;
        try {
          try {
            result = source.read(sink, byteCount);
          } catch (IOException e) {
            throw timeout.exit() ? timeout.exit(e) : e;
          }
        } catch (Throwable e) {
          timeout.exit();
          throw e;
        }
        // A fired timeout turns even a completed read into an error, discarding the returned
        // count.
        if (timeout.exit()) {
          throw timeout.exit(null);
        }
        return result;
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    @Override public void close() {
      try {
        AsyncTimeout timeout = this.timeout;
        timeout.enter();
        try {
          try {
            source.close();
          } catch (IOException e) {
            throw timeout.exit() ? timeout.exit(e) : e;
          }
        } catch (Throwable e) {
          timeout.exit();
          throw e;
        }
        if (timeout.exit()) {
          throw timeout.exit(null);
        }
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Returns the AsyncTimeout itself, so deadlines set on it govern these reads and closes.
     */
    @Override public Timeout timeout() {
      return timeout;
    }

    @Override public String toString() {
      return "AsyncTimeout.source(" + source + ')';
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
}
