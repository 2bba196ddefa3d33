/*
 * Declares a buffered okio sink that is also a WritableByteChannel, with typed writers that return
 * a ByteSink so calls can be chained. Values collect in the Buffer exposed by buffer() and
 * getBuffer(), and emit and flush push buffered bytes on to the underlying destination.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.WritableByteChannel;
import okio.Buffer;
import okio.Sink;
import okio.Source;

public interface ByteSink extends Sink, WritableByteChannel {
    long writeAll(Source source) throws IOException;

    ByteSink writeDecimalLong(long j) throws IOException;

    ByteSink writeLong(long j) throws IOException;

    ByteSink writeInt(int i) throws IOException;

    ByteSink writeUtf8(String str) throws IOException;

    /**
     * The Le variants write little-endian, and the plain ones write big-endian, as in okio.
     */
    ByteSink writeLongLe(long j) throws IOException;

    ByteSink writeShort(int i) throws IOException;

    Buffer buffer();

    Buffer getBuffer();

    @Override
    void flush() throws IOException;

    ByteSink writeIntLe(int i) throws IOException;

    ByteSink writeBytesRange(byte[] bArr, int i, int i2) throws IOException;

    ByteSink writeByteArray(byte[] bArr) throws IOException;

    ByteSink writeByteString(ByteString byteString) throws IOException;

    ByteSink emit() throws IOException;
}
