/*
 * Copies a slice given as offset and length: offset 2 with length 3 yields bytes 2 to 4.
 */
package unnamed;

import java.util.Arrays;

public final class ByteSlicer implements ByteArrayCopier {
  public ByteSlicer(ByteSource source) {
  }

  @Override
  public final byte[] copyRange(byte[] bArr, int i, int i2) {
    return Arrays.copyOfRange(bArr, i, i2 + i);
  }
}
