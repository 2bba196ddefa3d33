/*
 * Reads LF-terminated UTF-8 lines from an InputStream through an 8192-byte buffer. The bytes from
 * pos up to end are read but not yet returned, and fillBuf refills them, throwing EOFException
 * when the stream is exhausted. readLine and close both lock on the stream, and close nulls the
 * buffer, which later calls detect.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {
  public final Charset charset;
  public byte[] buf;
  public int pos;
  public int end;

  public final InputStream in;

  public LineReader(InputStream in, Charset charset) {
    if (charset == null) throw new NullPointerException();
    // Only UTF-8 is accepted; any other charset is rejected here.
    if (!charset.equals(Util.UTF_8)) throw new IllegalArgumentException("Unsupported encoding");
    this.in = in;
    this.charset = charset;
    this.buf = new byte[8192];
  }

  public final void fillBuf() throws IOException {
    int result = in.read(buf, 0, buf.length);
    // End of stream is signalled by an exception rather than a null line, so bytes after the last
    // LF never come back as a line.
    if (result == -1) throw new EOFException();
    pos = 0;
    end = result;
  }

    public String readLine() throws IOException {
    synchronized (in) {
      if (buf == null) {
        throw new IOException("LineReader is closed");
      }

      if (pos >= end) {
        fillBuf();
      }
      for (int i = pos; i != end; ++i) {
        if (buf[i] == '\n') {
          // Example: with "ab\r\n" at pos 0, LF is at i=3 and buf[2] is CR, so lineEnd is 2, "ab"
          // is returned and pos becomes 4. The i != pos test keeps the check inside the current
          // line.
          int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
          String res = new String(buf, pos, lineEnd - pos, charset.name());
          pos = i + 1;
          return res;
        }
      }

      // Slow path, taken when no LF remains in the buffer. Inside this subclass, buf and count are
      // the output stream's own fields, not the reader's. The override drops a trailing CR because
      // a CRLF can straddle two refills.
      ByteArrayOutputStream out = new ByteArrayOutputStream((end - pos) + 80) {
        @Override public String toString() {
          int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
          try {
            return new String(buf, 0, length, charset.name());
          } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e); // Since we control the charset this will never happen.
          }
        }
      };

      while (true) {
        out.write(buf, pos, end - pos);
        // Mark unterminated line in case fillBuf throws EOFException or IOException.
        end = -1;
        fillBuf();
        // Try to find LF in the remaining characters.
        for (int i = pos; i != end; ++i) {
          if (buf[i] == '\n') {
            // If the LF is the first byte of the refill, there is nothing new to append.
            if (i != pos) {
              out.write(buf, pos, i - pos);
            }
            pos = i + 1;
            return out.toString();
          }
        }
      }
    }
  }

  @Override
  public void close() throws IOException {
    synchronized (in) {
      if (buf != null) {
        // Nulling buf marks the reader closed, and a second close does nothing.
        buf = null;
        in.close();
      }
    }
  }
}
