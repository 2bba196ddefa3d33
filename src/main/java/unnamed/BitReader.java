package unnamed;

/**
 * Reads bits from the least significant end of each byte: bitPos 0 is the lowest bit. Reads past
 * the end of data throw.
 */
public final class BitReader {

  public final byte[] data;
  public final int length;
  public int bytePos;
  public int bitPos;

  /**
   * Creates a new instance.
   *
   * @param data The data to be read.
   */
  public BitReader(byte[] data) {
    this.data = data;
    length = data.length;
  }

  /** Reads a single bit. */
  public boolean readBoolean() {
    boolean returnValue = ((data[bytePos] & 0xFF) >> bitPos & 0x1) == 1;
    skipBits(1);
    return returnValue;
  }

  /**
   * Reads up to 32 bits.
   *
   * @param numBits The number of bits to read.
   * @return An integer whose bottom {@code numBits} bits hold the read data, orientated such that
   *     the vacated bits at the top of the returned integer are filled with zeros followed by the
   *     data that was read.
   */
  public int readBits(int numBits) {
    int returnValue;

    int tempByte = bytePos;
    int bitsRead = Math.min(numBits, 8 - bitPos);
    // Example: bitPos 3, numBits 10 takes 5 bits here, then the next byte shifted left by 5; the
    // final mask keeps 10 bits.
    returnValue = (data[tempByte++] & 0xFF) >> bitPos & (0xFF) >> (8 - bitsRead);
    while (bitsRead < numBits) {
      returnValue |= (data[tempByte++] & 0xFF) << bitsRead;
      bitsRead += 8;
    }

    returnValue &= (0xFFFFFFFF >>> (32 - numBits));

    skipBits(numBits);

    return returnValue;
  }

  /**
   * Skips the given number of bits.
   *
   * @param numBits The number of bits to skip.
   */
  public void skipBits(int numBits) {

    // Example: bitPos 6, skipBits(13) adds 1 byte, bitPos becomes 11, and the carry leaves bytePos
    // up 2 and bitPos 3.
    int numBytes = numBits / 8;

    bytePos += numBytes;
    bitPos += numBits - (numBytes * 8);
    if (bitPos > 7) {
      ++bytePos;
      bitPos -= 8;
    }
    // bytePos may equal length only at the exact end, with bitPos 0.
    tg0.p(bytePos >= 0 && (bytePos < length || (bytePos == length && bitPos == 0)));
  }
}
