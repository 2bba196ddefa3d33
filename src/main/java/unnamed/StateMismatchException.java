/*
 * IllegalStateException built from an ExoPlayer timeline, a window index and a position in
 * positionMs.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;

public final class StateMismatchException extends IllegalStateException {
    public StateMismatchException(Timeline timeline, int windowIndex, long positionMs) {
    }
}
