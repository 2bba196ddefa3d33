// Stand-ins for okio internals under the renamed or R8-obfuscated names that the okio pieces of
// unnamed/ use (AsyncTimeoutSink, BufferedSource, DelegatingSource, ForwardingTimeout,
// TimeoutSource, FormBody, FileRequestBody). Where okio's real class serves, the pieces import it
// instead. Signatures only, doing no work: nothing runs the pieces.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/** Timeout, obfuscated. */
abstract class d05 {
    public abstract d05 a();

    public abstract d05 b();

    public abstract long c();

    public abstract d05 d(long deadlineNanoTime);

    public abstract boolean e();

    public abstract void f() throws IOException;

    public abstract d05 g(long timeout, TimeUnit unit);
}

/** AsyncTimeout, obfuscated: enter, exit, newTimeoutException. */
abstract class ez4 extends d05 {
    abstract void h();

    abstract boolean i();

    abstract IOException j(IOException cause);
}

/** Sink, obfuscated. */
interface a05 {
    void A(hz4 source, long byteCount) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;

    d05 f();
}

/** Source, obfuscated. */
interface c05 {
}

/** Buffer, obfuscated: its size and head segment. */
final class hz4 {
    long g;
    xz4 f;
}

/** Segment, obfuscated: pos, limit, next. */
final class xz4 {
    int b;
    int c;
    xz4 f;
}

/** ByteString, obfuscated. */
class lz4 {
}

/** Options, obfuscated. */
final class tz4 {
}

/** BufferedSink, obfuscated. */
interface jz4 {
    jz4 l(byte[] source, int offset, int byteCount) throws IOException;

    long H(c05 source) throws IOException;
}

/** R8's merge of kotlin-stdlib, coroutines and okio helpers (checkOffsetAndCount, source, closeFinally). */
final class hi4 {
    static void m(long size, long offset, long byteCount) {
    }

    static c05 l0(InputStream input) {
        return null;
    }

    static void o(Object closeable, Throwable cause) {
    }
}

/** ForwardingSink's Sink, renamed: one that resolves to a state. */
interface Sink {
    SinkState resolve();
}

/** The state a Sink resolves to. */
class SinkState {
}

/** AsyncTimeout with the exit(cause) that okio 3 keeps internal (TimeoutSource). */
class AsyncTimeout extends okio.AsyncTimeout {
    final IOException exit(IOException cause) {
        return cause;
    }
}

/** Buffer, as okhttp 4's FormBody reads it: a size field. */
final class Buffer {
    long size;

    Buffer writeByte(int b) {
        return this;
    }

    Buffer writeUtf8(String string) {
        return this;
    }

    void skip(long byteCount) {
    }
}
