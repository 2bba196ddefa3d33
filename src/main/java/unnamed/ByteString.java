package unnamed;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.Iterator;

public abstract class ByteString implements Serializable, Iterable<Byte>, ByteSequence {
  /**
   * Empty {@code ByteString}.
   */
  public static final ByteString EMPTY = new ByteArrayLiteral(ByteStringSupport.EMPTY_BYTES);

  /**
   * Copier used by {@link #copyFrom(byte[], int, int)}, picked by platform.
   */
  public static final ArrayCopier HELPER = PlatformInfo.isAndroid() ? new DirectArrayCopier(null) : new DefaultArrayCopier(null);

  /**
   * Cached hash code; 0 until it is first computed.
   */
  public int hash = 0;

  /**
   * Converts the bytes to a {@link String} using the {@code ByteStringSupport.UTF_8} charset.
   *
   * @return The new string.
   */
  public final String toStringUtf8() {
    Charset tentativeCharset = ByteStringSupport.UTF_8;
    // Empty content returns early without touching the backing array.
    if (this.size() == 0) {
      return "";
    } else {
      ByteArrayLiteral tmp = (ByteArrayLiteral) this;
      return new String(tmp.bytes, tmp.getOffset(), tmp.size(), tentativeCharset);
    }
  }

  /**
   * Returns this {@code ByteString}'s hash code for the data it holds.
   *
   * @return This object's hash code.
   */
  @Override
  public final int hashCode() {
    int h = hash;

    // 0 means not yet computed, so a computed 0 is stored as 1; otherwise such strings would
    // rehash on every call. Racing threads compute the same value, so an unsynchronized write is
    // harmless.
    if (h == 0) {
      int hh = size();
      ByteArrayLiteral tmp = (ByteArrayLiteral) this;
      // size is passed both as the starting hash value and as the byte count.
      h = ByteStringSupport.partialHash(hh, tmp.bytes, tmp.getOffset(), hh);
      if (h == 0) {
        h = 1;
      }
      hash = h;
    }
    return h;
  }

  /**
   * Copies the data from bytes array to the new {@link ByteString}.
   *
   * @param bytes The source array to copy from.
   * @param offset The offset in the source array.
   * @param size The number of bytes to copy.
   * @return The new {@code ByteString}.
   */
  public static ByteString copyFrom(byte[] bytes, int offset, int size) {
    return new ByteArrayLiteral(HELPER.copy(bytes, offset, size));
  }

  public static ByteString copyFromUtf8(String text) {
    // Uses the same UTF-8 charset that toStringUtf8 decodes with, so well-formed text round-trips.
    return new ByteArrayLiteral(text.getBytes(ByteStringSupport.UTF_8));
  }

  /**
   * Creates a new output with the given expected size.
   *
   * @param expectedSize The expected size of the bytes written to the output.
   * @return The new instance of the {@link ByteStringOutput}.
   */
  public static ByteStringOutput newOutput(int expectedSize) {
    return new ByteStringOutput(expectedSize, null);
  }

  /**
   * Gets the byte at the {@code index}.
   *
   * @param index The position to get the byte from in the {@link ByteString}.
   * @return The byte value.
   */
  public abstract byte byteAt(int index);

  /**
   * Checks that the {@link ByteString} equals to the specified {@code another} object.
   *
   * @param another The object to compare.
   * @return {@code true} if the objects are equal, {@code false} otherwise.
   */
  @Override
  public abstract boolean equals(Object another);

  @Override
  public Iterator<Byte> iterator() {
    // Each element is returned as a boxed Byte.
    return new ByteIterator(this);
  }

  /**
   * Returns the size of this {@code ByteString}.
   *
   * @return The number of bytes in this {@code ByteString}.
   */
  public abstract int size();

  @Override
  public final String toString() {
    // Shows identity and size only, never the contents, so logging does not expose the bytes.
    return String.format("<ByteString@%s size=%d>",
        Integer.toHexString(System.identityHashCode(this)), size());
  }
}
