/*
 * Serves seek points from a stream's seek table, which pairs sample numbers with byte offsets. A
 * requested time is converted to a sample number, clamped to the stream, and located with a floor
 * binary search. The found entry becomes a seek point, and so does the next one unless the match
 * is exact or the entry is the last. Each point converts its sample number back to microseconds
 * and shifts its offset by the value given to the constructor.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

/**
 * {@link SeekMap} implementation backed by the seek table of a {@link StreamMetadata}.
 */
public final class SeekTableSeekMap implements SeekMap {

    public final StreamMetadata seekTable;
    public final long durationUs;

    /**
     * @param seekTable    Stream metadata holding the seek table.
     * @param streamLength Byte offset added to the position of every seek point.
     */
    public SeekTableSeekMap(StreamMetadata seekTable, long streamLength) {
        this.seekTable = seekTable;
        this.durationUs = streamLength;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return seekTable.getDurationUs();
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        Assertions.l(seekTable.seekTable);
        StreamMetadata seekTable = this.seekTable;
        StreamMetadata.SeekTable seekPoints = seekTable.seekTable;
        long[] timesUs = seekPoints.sampleNumbers;
        long[] offsets = seekPoints.offsets;
        // At a sample rate of 44100, a time of 2000000 us gives sample 88200, which is then
        // clamped to 0 through totalSamples - 1.
        long targetSample = seekTable.sampleRate * timeUs / 1_000_000;
        int index = PlayerUtil.binarySearchFloor(
                timesUs, PlayerUtil.constrainValue(targetSample, 0, seekTable.totalSamples - 1), true, false);

        // When the search gives -1, the first point uses sample 0 and offset 0 before the shift.
        long seekTimeUs = index == -1 ? 0 : timesUs[index];
        long seekOffset = index == -1 ? 0 : offsets[index];
        SeekPoint firstSeekPoint = buildSeekPoint(seekTimeUs, seekOffset);
        // A second point is added only when the first is not an exact time match and a later table
        // entry exists.
        if (firstSeekPoint.timeUs == timeUs || index == timesUs.length - 1) {
            return new SeekMap.SeekPoints(firstSeekPoint);
        } else {
            long secondSeekTimeUs = timesUs[index + 1];
            long secondSeekOffset = offsets[index + 1];
            SeekPoint secondSeekPoint = buildSeekPoint(secondSeekTimeUs, secondSeekOffset);
            return new SeekMap.SeekPoints(firstSeekPoint, secondSeekPoint);
        }
    }

    public final SeekPoint buildSeekPoint(long sampleNumber, long offset) {
        // Sample 88200 at a rate of 44100 gives 2000000 us; the division truncates toward zero.
        long timeUs = (sampleNumber * 1000000L) / seekTable.sampleRate;
        long position = durationUs + offset;
        return new SeekPoint(timeUs, position);
    }
}
