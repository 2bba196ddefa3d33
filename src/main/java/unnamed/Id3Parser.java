/*
 * Scans consecutive ID3 tags at the start of an input by peeking, without consuming, and decodes
 * only the first. Each 10-byte header is peeked into a reused scratch buffer; the loop stops at
 * end of input or at the first header not starting with "ID3". Afterwards the peek position is
 * reset and moved past every tag found.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.EOFException;
import java.io.IOException;

public final class Id3Parser {
  public final ParsableBytes scratchBuffer = new ParsableBytes(10);

  @Nullable
  public MediaTags parseId3(PeekableInput input, @Nullable Id3TagDecoder.FramePredicate framePredicate)
      throws IOException, InterruptedException {
    MediaTags metadata = null;
    int id3Size = 0;
    while (true) {
      try {
        input.peekFully(scratchBuffer.data, 0, 10, false);
      } catch (EOFException e) {
        break;
      }
      scratchBuffer.setPosition(0);
      // 4801587 is 0x494433, the ASCII bytes "ID3".
      if (scratchBuffer.readUnsignedInt24() != 4801587) {
        break;
      }
      this.scratchBuffer.skipBytes(3);
      // The stored size leaves out the 10-byte header, hence the +10: a size of 100 gives a
      // 110-byte tag.
      int tagLength = this.scratchBuffer.readSynchSafeInt() + 10;
      if (metadata == null) {
        byte[] tagBytes = new byte[tagLength];
        // The header already peeked is copied in, so only the rest of the tag is peeked after it.
        System.arraycopy(this.scratchBuffer.data, 0, tagBytes, 0, 10);
        input.peekFully(tagBytes, 10, tagLength - 10, false);
        metadata = new Id3TagDecoder(framePredicate).decode(tagBytes, tagLength);
      } else {
        // Tags after the first are stepped over, not decoded.
        input.advancePeekPosition(tagLength - 10, false);
      }
      id3Size += tagLength;
    }
    input.peekPosition = 0;
    input.advancePeekPosition(id3Size, false);
    return metadata;
  }
}
