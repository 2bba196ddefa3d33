/*
 * Byte string over a window of a larger array: every read adds bytesOffset to the index, and size
 * and getOffset report the window rather than the whole array. The constructor checks that offset
 * through offset + length fits within the array before storing them.
 */
package unnamed;

import unnamed.standins.ByteString;

public final class ByteArraySlice extends ArrayBackedByteString {
  public final int bytesOffset;
  public final int bytesLength;

  public ByteArraySlice(byte[] bytes, int offset, int length) {
    super(bytes);
    ByteString.checkRange(offset, offset + length, bytes.length);
    this.bytesOffset = offset;
    this.bytesLength = length;
  }

  @Override
  public final byte byteAt(int index) {
    // One sign test covers both bounds: with length 5, index 5 gives 5 - 6 = -1, and index -1
    // makes the OR negative, so either one throws.
    if ((bytesLength - (index + 1) | index) < 0) {
      if (index < 0) {
        throw new ArrayIndexOutOfBoundsException(StringUtils.concatInt(22, "Index < 0: ", index));
      }
      int length = bytesLength;
      throw new ArrayIndexOutOfBoundsException(StringUtils.concatTwoInts(40, "Index > length: ", index, ", ", length));
    }
    return bytes[bytesOffset + index];
  }

  @Override
  public final byte unsafeByteAt(int index) {
    // No bounds check here, so callers must keep the index within 0 to size - 1.
    return bytes[bytesOffset + index];
  }

  @Override
  public final int size() {
    return bytesLength;
  }

  @Override
  public final int getOffset() {
    return bytesOffset;
  }
}
