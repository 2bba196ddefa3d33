/*
 * Collects section bytes for one channel. setSyncHeader starts collecting only when the header
 * equals channel, and resets the write position to 3. appendData copies bytes in only while
 * started, growing the buffer as needed. discardPending trims trailing padding and marks the
 * section finished.
 */
package unnamed;

import java.util.Arrays;

public final class ByteAccumulator {
    public final int channel;

    public byte[] accumulatedSectionData;

    public  int position;

    public  boolean started;public boolean finished;

    public ByteAccumulator(int channel, int initialSectionDataSize) {
        this.channel = channel;
        this.accumulatedSectionData = new byte[3 + initialSectionDataSize];
        // appendData writes only from index 3 upward, so bytes 0 to 2 are never overwritten by
        // appended data.
        accumulatedSectionData[2] = 1;
    }

    public void appendData(byte[] data, int offset, int limit) {
        if (started) {
            int readLength = limit - offset;
            if (accumulatedSectionData.length < position + readLength) {
                // The new size is double the needed length; for example length 10, position 8 and
                // 5 new bytes give 26.
                accumulatedSectionData = Arrays.copyOf(accumulatedSectionData, (position + readLength) * 2);
            }
            System.arraycopy(data, offset, accumulatedSectionData, position, readLength);
            position += readLength;
        }
    }

    public boolean discardPending(int padding) {
        if (!started) {
            return false;
        }
        // Padding bytes at the tail are dropped only by lowering the counted length; the buffer
        // itself is left unchanged.
        position -= padding;
        started = false;
        finished = true;
        return true;
    }

    public void reset() {
        started = false;
        finished = false;
    }

    public void setSyncHeader(int syncHeader) {
        Assertions.p(!started);
        this.started = syncHeader == channel;
        if (started) {
            position = 3;
            finished = false;
        }
    }
}
