/*
 * Form-encoded request body that joins aligned name and value lists into name=value pairs
 * separated by '&'. One routine both writes the pairs to a sink and measures them in a scratch
 * buffer, so the reported length matches what is written. Names and values are written as given,
 * with no escaping here.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import okhttp3.internal.Util;
import unnamed.standins.RequestBody;

/** A {@link RequestBody} for {@code application/x-www-form-urlencoded}. */
public final class FormBody extends RequestBody {
  public static final MediaType CONTENT_TYPE;

  static {
    MediaType.Companion companion = MediaType.COMPANION;
    CONTENT_TYPE = MediaType.Companion.parse("application/x-www-form-urlencoded");
  }

  public static final class FormBodyBuilder {
    public final Charset charset = null;
    public final List<String> names = new ArrayList<>();
    public final List<String> values = new ArrayList<>();
  }

  public final List<String> names;
  public final List<String> values;

  public FormBody(List<String> names, List<String> values) {
    // Values must hold at least as many entries as names, since value i is read for each name i.
    this.names = Util.toImmutableList(names);
    this.values = Util.toImmutableList(values);
  }

  @Override
  public MediaType getContentType() {
    return CONTENT_TYPE;
  }

  @Override
  public long getContentLength() {
    return this.writeOrMeasure(null, true);
  }

  @Override
  public void writeTo(BufferedSink sink) throws IOException {
    this.writeOrMeasure(sink, false);
  }

  /**
   * With countBytes true, the sink is ignored and the byte count is returned; with false, the sink
   * must be non-null and 0 is returned.
   */
  public final long writeOrMeasure(BufferedSink sink, boolean countBytes) {
    try {
      Buffer buffer;

      if (countBytes) {
        buffer = new Buffer();
      } else {
        if (sink == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        buffer = sink.emitBuffer();
      }

      // For names [a, b] and values [1, 22] this writes a=1&b=22, eight bytes.
      int size = this.names.size();
      for (int i = 0; i < size; i++) {
        // '&' between pairs, '=' between name and value
        if (i > 0) {
          buffer.writeByte(38);
        }
        buffer.writeUtf8(names.get(i));
        buffer.writeByte(61);
        buffer.writeUtf8(values.get(i));
      }

      long byteCount;
      if (countBytes) {
        byteCount = buffer.size;
        buffer.skip(byteCount);
      } else {
        byteCount = 0L;
      }

      return byteCount;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
