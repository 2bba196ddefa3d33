/*
 * Describes a request body that writes its bytes to a jz4 sink and reports a content type and
 * length. Companion builds bodies from byte arrays or strings: create checks the slice with bw4.f,
 * then wraps it in ByteArrayRequestBody, which writes exactly that slice and reports byteCount as
 * its length.
 */
package unnamed;

import java.io.IOException;

public abstract class RequestBody {

    public abstract void writeTo(final jz4 sink) throws IOException;

    public abstract mv4 contentType();

    public static final Companion COMPANION = new Companion(null);

    public long getContentLength() throws IOException {
        // -1 stands for an unknown length; subclasses that know their size override it.
        return -1;
    }

    public static final class Companion {

        public Companion(fm4 marker) {
        }

        // contentType and flags are ignored; the body is created without a content type
        public static RequestBody createFromString$default(Companion factory, String $receiver, mv4 contentType, int flags) {
            byte[] bytes = $receiver.getBytes(go4.a);
            // The whole encoded array is used, from offset 0 for all its bytes.
            return factory.create(bytes, null, 0, bytes.length);
        }

        public final RequestBody create(byte[] $receiver, mv4 contentType, int offset, int byteCount) {
            bw4.f($receiver.length, offset, byteCount);
            // Arguments go in byteCount-then-offset order to match the constructor; the array is
            // kept by reference, not copied.
            return new ByteArrayRequestBody($receiver, contentType, byteCount, offset);
        }

        public static final class ByteArrayRequestBody extends RequestBody {
            public final byte[] bytes;
            public final mv4 contentType;
            public final int byteCount;
            public final int offset;

            public ByteArrayRequestBody(byte[] bytes, mv4 contentType, int byteCount, int offset) {
                this.bytes = bytes;
                this.contentType = contentType;
                this.byteCount = byteCount;
                this.offset = offset;
            }

            @Override
            public long getContentLength() {
                return byteCount;
            }

            @Override
            public mv4 contentType() {
                return contentType;
            }

            @Override
            public void writeTo(jz4 sink) throws IOException {
                sink.l(this.bytes, this.offset, this.byteCount);
            }
        }
    }
}
