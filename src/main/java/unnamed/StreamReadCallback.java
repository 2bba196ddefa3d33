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
    // offset[0] advances by count rather than by read's return value. The stream is closed even
    // when read throws.
    try {
      inputStream.read(buffer, offset[0], count);
      offset[0] += count;
    } finally {
      inputStream.close();
    }
  }
}
