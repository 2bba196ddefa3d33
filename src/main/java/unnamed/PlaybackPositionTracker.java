/*
 * Turns the 32-bit playback head counter of an AudioTrack into a 64-bit frame position and uses it
 * to tell whether written frames remain unplayed. getPlaybackHeadPosition extrapolates from a
 * recorded stop point when one is set. Otherwise it reads the track, adds any passthrough offset,
 * holds the last position across zero readings on API 29 and below, and counts counter wraps.
 * hasPendingData compares the result with the number of written frames. lastHeadPosition,
 * headPositionWraps, passthroughOffset and stallStartTimeMs carry state between calls.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

/**
 * Tracks the playback head position of an {@link AudioTrack}.
 */
public final class PlaybackPositionTracker {

    /**
     * A listener for position tracking events.
     */
    public interface Listener {

        void onPositionFrameMismatch(long timestampSystemTimeUs, long timestampPositionFrames, long nanoTime, long sampleFramePosition);

        void onSystemTimeMismatch(long timestampSystemTimeUs, long timestampPositionFrames, long nanoTime, long sampleFramePosition);

        void onUnderrun(int bufferSize, long bufferSizeMs);

        void onInvalidLatency(long latencyUs);
    }

    public final Listener listener;
    public final long[] recentLatencies;

    @Nullable
    public AudioTrack audioTrack;
    public int channelCount;
    public int sampleRate;
    public int bufferSizeInFrames;
    public int lastPlayState;
    public boolean hasPendingReset;
    public long lastTimestampSampleTimeUs;
    public long resumeTimeUs;
    public long lastFrameTime;
    public long lastSampleFrame;

    public long lastHeadPosition;
    public long headPositionWraps;
    public long passthroughOffset;

    public int sampleBufferCount;

    public long stallStartTimeMs;
    public long stopTimestampUs;
    public long stopTimestampMs;
    public long stopPositionFrames;
    public long maxPositionFrames;
    public boolean isStopped;
    public boolean passthrough;

    @Nullable
    public Method getLatencyMethod;

    @Nullable
    public TimestampPoller timestampPoller;

    public PlaybackPositionTracker(Listener listener) {
        this.listener = listener;
        if (PlayerUtil.SDK_INT >= 18) {
            try {
                // Looked up by reflection only on API 18 and later; the field stays null when the
                // method is absent.
                getLatencyMethod = AudioTrack.class.getMethod("getLatency", (Class<?>[]) null);
            } catch (NoSuchMethodException e) {
                // The method is optional; without it no latency is read.
            }
        }
        recentLatencies = new long[10];
    }

    public final long framesToDurationUs(long frameCount) {
        // Converts frames to microseconds at the current rate: 44100 frames at 44100 give 1000000.
        // sampleRate must be non-zero.
        return frameCount * 1000000L / sampleRate;
    }

    public final long getPlaybackHeadPosition() {
        AudioTrack audioTrack = this.audioTrack;
        Assertions.l(audioTrack);
        // -9223372036854775807 marks an unset time here, as the stall start also shows.
        if (stopTimestampUs != -9223372036854775807L) {
            // Extrapolates the position from the time the track was stopped.
            long elapsedFrames = (SystemClock.elapsedRealtime() * 1000L - stopTimestampUs) * sampleRate / 1000000L;
            // A stop at 1000000 us, read 500000 us later at a rate of 48000, adds 24000 frames
            // past stopPositionFrames, capped at maxPositionFrames.
            return Math.min(maxPositionFrames, stopPositionFrames + elapsedFrames);
        }
        int playState = audioTrack.getPlayState();
        if (playState == AudioTrack.PLAYSTATE_STOPPED) {
            // A stopped track with no recorded stop point reports position 0 and leaves the wrap
            // state untouched.
            return 0L;
        }
        // The track returns a signed int; masking with 0xffffffff reads it as unsigned, so -1
        // becomes 4294967295.
        long headPosition = 0xffffffffL & audioTrack.getPlaybackHeadPosition();
        if (passthrough) {
            // In passthrough, a paused track that reads 0 takes the last position as an offset,
            // which is added to this and later readings.
            if (playState == AudioTrack.PLAYSTATE_PAUSED && headPosition == 0L) {
                passthroughOffset = lastHeadPosition;
            }
            headPosition += passthroughOffset;
        }
        if (PlayerUtil.SDK_INT <= 29) {
            // Holds the last position while a playing track reports a head position of zero.
            if (headPosition == 0L && lastHeadPosition > 0L && playState == AudioTrack.PLAYSTATE_PLAYING) {
                // Only the first zero reading of a stall records its start; later ones keep it.
                if (stallStartTimeMs == -9223372036854775807L) {
                    stallStartTimeMs = SystemClock.elapsedRealtime();
                }
                return lastHeadPosition;
            }
            // Any other reading, including one taken while the track is not playing, clears the
            // stall start.
            stallStartTimeMs = -9223372036854775807L;
        }
        // The raw head position is a 32-bit counter; count its wraps.
        if (lastHeadPosition > headPosition) {
            // A reading below the previous one counts as one wrap: 4294967290 followed by 5 adds a
            // wrap, so the result is 5 + 2^32.
            headPositionWraps += 1L;
        }
        lastHeadPosition = headPosition;
        return headPosition + (headPositionWraps << 32);
    }

    /**
     * Returns whether the track has not yet played all of the written frames.
     */
    public boolean hasPendingData(long writtenFrames) {
        // Having played at least the written frames normally means nothing is pending. The one
        // exception is a passthrough track paused at a zero reading. The second position read
        // there updates the wrap and offset state again.
        long headPosition = getPlaybackHeadPosition();
        if (writtenFrames <= headPosition) {
            boolean pausedAtStart;
            if (passthrough) {
                AudioTrack audioTrack = this.audioTrack;
                Assertions.l(audioTrack);
                pausedAtStart = audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED
                        && getPlaybackHeadPosition() == 0L;
            } else {
                pausedAtStart = false;
            }
            if (!pausedAtStart) {
                return false;
            }
        }
        return true;
    }
}
