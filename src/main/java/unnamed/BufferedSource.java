/*
 * Declares a blocking read interface that extends c05 and ReadableByteChannel. It offers reads of
 * single bytes, fixed-width integers, byte arrays, strings in a given charset and byte strings,
 * along with readFully, skip and select. It also has require, request and exhausted, which check
 * how much input can be read before a read is made.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends c05, ReadableByteChannel {

    hz4 c();

    long readAll(a05 out) throws IOException;

    byte readByte() throws IOException;

    short readShort() throws IOException;

    int readInt() throws IOException;

    long readLong() throws IOException;

    long x0(lz4 bytes) throws IOException;

    byte[] readByteArray(long byteCount) throws IOException;

    String readString(Charset charset) throws IOException;

    String d0() throws IOException;

    String m0() throws IOException;

    String C0(long byteCount) throws IOException;

    lz4 readByteString(long byteCount) throws IOException;

    void readFully(byte[] sink) throws IOException;

    void u0(hz4 sink, long byteCount) throws IOException;

    boolean exhausted() throws IOException;

    /**
     * require returns nothing, while request reports through its boolean result whether the byte
     * count could be reached.
     */
    void require(long byteCount) throws IOException;

    boolean request(long byteCount) throws IOException;

    InputStream inputStream();

    hz4 e();

    long X0() throws IOException;

    int read(byte[] sink, int offset, int byteCount) throws IOException;

    void skip(long byteCount) throws IOException;

    int select(tz4 options) throws IOException;
}
