/*
 * HTTP request body backed by a file. a() gives the file's length, b() gives the stored media
 * type, and c() streams the whole file into the sink.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class FileRequestBody extends tv4 {
  public final File file;
  public final mv4 mediaType;

  public FileRequestBody(File file, mv4 mediaType) {
    this.file = file;
    this.mediaType = mediaType;
  }

  @Override
  public long a() {
    // The length is read at call time, so if the file changes before c() runs, the streamed byte
    // count can differ from this value.
    return this.file.length();
  }

  @Override
  public mv4 b() {
    return this.mediaType;
  }

  @Override
  public void c(jz4 sink) throws IOException {
    c05 source = hi4.l0(new FileInputStream(this.file));
    // Holds any error thrown during the copy so the finally step receives it. It stays null on
    // success.
    Throwable failure = null;

    try {
      sink.H(source);
    } catch (Throwable e) {
      failure = e;
      throw e;
    } finally {
      hi4.o(source, failure);
    }

  }
}
