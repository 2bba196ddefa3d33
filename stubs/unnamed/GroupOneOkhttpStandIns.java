// Stand-ins for okhttp internals under the renamed or R8-obfuscated names that the okhttp pieces
// of unnamed/ use (FileRequestBody, FormBody, OkResponseBody, RequestBody, ResponseCallback,
// StreamCleanupTask, TimedTask). Where okhttp's real class serves, the pieces import it instead.
// Signatures only, doing no work: nothing runs the pieces.
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;

/** RequestBody, obfuscated: contentLength, contentType, writeTo. */
abstract class tv4 {
    public abstract long a();

    public abstract mv4 b();

    public abstract void c(jz4 sink) throws IOException;
}

/** MediaType, obfuscated. */
final class mv4 {
}

/** ResponseBody, renamed. */
abstract class HttpBody {
    public abstract long getContentLength();

    public abstract MimeType getContentType();

    public abstract ByteSource getSource();
}

/** MediaType, renamed (OkResponseBody). */
final class MimeType {
    static final class Companion {
        static MimeType parse(String string) {
            return null;
        }
    }
}

/** A byte source: okio's BufferedSource for OkResponseBody, protobuf's for ByteSlicer. */
interface ByteSource {
}

/** Charsets, obfuscated: UTF_8. */
final class go4 {
    static final Charset a = null;
}

/** okhttp's Util, obfuscated: checkOffsetAndCount. */
final class bw4 {
    static void f(long arrayLength, long offset, long count) {
    }
}

/** Call, obfuscated. */
interface su4 {
}

/** Response, obfuscated. */
final class uv4 {
}

/** The task runner's Task, as Http2Connection queues one. */
abstract class CleanupTask {
    CleanupTask(String name, boolean cancelable) {
    }

    public abstract long execute();
}

/** The task runner's Task, as TaskQueue.execute wraps a block in one. */
abstract class QueuedTask {
    QueuedTask(String name, boolean cancelable) {
    }

    public abstract long getDelayMillis();
}

/** Http2Connection: what a queued push task reaches. */
final class Connection {
    PushObserver pushObserver;
    Writer writer;
    Set<Integer> currentPushRequests;

    interface PushObserver {
        boolean onHeaders(int streamId, List requestHeaders, boolean last);
    }

    interface Writer {
        void rstStream(int streamId, ErrorCode errorCode) throws IOException;
    }
}

/** HTTP/2's ErrorCode. */
enum ErrorCode {
    CANCEL
}
