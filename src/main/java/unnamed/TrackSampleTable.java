/*
 * Per-sample table for one track. Offsets, sizes, timestamps and flags are parallel arrays indexed
 * by sample number. Lookups return the nearest sample at or around a time whose flags have bit 1
 * set.
 */
package unnamed;

public final class TrackSampleTable {public final Track sampleDescription;
    public final long[] offsets;
    public final int[] sizes;
    public final int maxSize;
    public final long[] timestamps;
    public final int[] flags;public final int sampleCount;

    public final long durationUs;

    public TrackSampleTable(Track sampleDescription, long[]offsets, int[] sizes, int maxSize, long[] timestamps, int[] flags, long durationUs) {
        Assertions.b(sizes.length == timestamps.length);
        Assertions.b(offsets.length == timestamps.length);
        Assertions.b(flags.length == timestamps.length);
        this.sampleDescription = sampleDescription;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maxSize = maxSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        // sampleCount equals the length shared by every array.
        this.sampleCount = offsets.length;
        if (flags.length > 0) {
            // The last sample's flags get bit 0x20000000, written into the caller's array in
            // place.
            flags[flags.length - 1] = flags[flags.length - 1] | 0x20000000;
        }
    }

    public int getIndexOfPreviousSyncSample(long timeUs) {
        int startIndex = PlayerUtil.f(this.timestamps, timeUs, true, false);
        // The scan walks backward to the first sample with flag bit 1 and returns -1 if there is
        // none. For example, flags 1,0,0,1 with a start of 2 give 0.
        for (int i = startIndex; i >= 0; i--) {
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }

    public int getIndexOfNextSyncSample(long timeUs) {
        int startIndex = PlayerUtil.d(this.timestamps, timeUs, true, false);
        // The scan walks forward instead. With the same flags and start, it gives 3.
        for (int i = startIndex; i < this.timestamps.length; i++) {
            if ((this.flags[i] & 1) != 0) {
                return i;
            }
        }
        return -1;
    }
}
