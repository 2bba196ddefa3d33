package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamReadCallback implements b63.d {
  public final byte[] buffer;
  public final int[] offset;

  public StreamReadCallback(d63 task, byte[] buffer, int[] offset) {
    this.buffer = buffer;
    this.offset = offset;
  }

  @Override
  public void a(InputStream inputStream, int count) throws IOException {
    // offset[0] advances by the number of bytes actually read, up to count. The stream is closed even
    // when read throws.
    try {
      int total = 0;
      while (total < count) {
        int n = inputStream.read(buffer, offset[0] + total, count - total);
        if (n < 0) {
          break;
        }
        total += n;
      }
      offset[0] += total;
    } finally {
      inputStream.close();
    }
  }
}
