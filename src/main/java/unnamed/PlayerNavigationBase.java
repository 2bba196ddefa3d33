/*
 * Derives Player's navigation and status answers from getters a subclass supplies: timeline,
 * current window index, repeat mode, shuffle flag, playback state and play-when-ready. The next
 * and previous lookups return -1 when there is no such window, and hasNext and hasPrevious just
 * compare those lookups with -1. Repeat-one is treated as repeat-off, so skipping moves to a
 * neighbouring window instead of staying put.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import androidx.annotation.Nullable;

public abstract class PlayerNavigationBase implements Player {

  /**
   * Scratch window that isCurrentWindowLive reuses to avoid allocating on each call.
   */
  public final Timeline.Window window = new Timeline.Window();

  @Override
  public final int getPreviousWindowIndex() {
    Timeline timeline = getCurrentTimeline();
    if (timeline.isEmpty()) {
      return -1;
    }
    int currentWindowIndex = getCurrentWindowIndex();
    int repeatMode = getRepeatMode();
    // repeat-one steps like repeat-off
    if (repeatMode == Player.REPEAT_MODE_ONE) {
      repeatMode = Player.REPEAT_MODE_OFF;
    }
    boolean shuffleModeEnabled = getShuffleModeEnabled();
    // With repeat-all and the current window first in play order, the previous window wraps to the
    // last. For example, 3 windows, no shuffle and window 0 current give 2. Repeat-off at the
    // first window gives -1, and any other mode throws.
    if (repeatMode != Player.REPEAT_MODE_OFF) {
      if (repeatMode == Player.REPEAT_MODE_ONE) {
        return currentWindowIndex;
      } else if (repeatMode == Player.REPEAT_MODE_ALL) {
        if (currentWindowIndex == timeline.getFirstWindowIndex(shuffleModeEnabled)) {
          return timeline.getLastWindowIndex(shuffleModeEnabled);
        } else {
          return timeline.getPreviousWindowIndex(
              currentWindowIndex, repeatMode, shuffleModeEnabled);
        }
      } else {
        throw new IllegalStateException();
      }
    } else if (currentWindowIndex == timeline.getFirstWindowIndex(shuffleModeEnabled)) {
      return -1;
    } else {
      return timeline.getPreviousWindowIndex(
          currentWindowIndex, repeatMode, shuffleModeEnabled);
    }
  }

  @Override
  public final boolean hasNext() {
    return getNextWindowIndex() != -1;
  }

  @Override
  public final boolean hasPrevious() {
    return getPreviousWindowIndex() != -1;
  }

  @Override
  public final boolean isPlaying() {
    // True only when the state is ready, playWhenReady is set and no suppression reason is present.
    return getPlaybackState() == Player.STATE_READY
        && getPlayWhenReady()
        && getPlaybackSuppressionReason() == Player.PLAYBACK_SUPPRESSION_REASON_NONE;
  }

  @Override
  public final boolean isCurrentWindowLive() {
    Timeline timeline = getCurrentTimeline();
    // An empty timeline is never live; otherwise the scratch window is filled for the current
    // index and its live flag is read.
    return !timeline.isEmpty()
        && timeline.getWindow(getCurrentWindowIndex(), window).isLive;
  }

  @Override
  public final int getNextWindowIndex() {
    Timeline timeline = getCurrentTimeline();
    if (timeline.isEmpty()) {
      return -1;
    }
    int currentWindowIndex = getCurrentWindowIndex();
    int repeatMode = getRepeatMode();
    if (repeatMode == Player.REPEAT_MODE_ONE) {
      repeatMode = Player.REPEAT_MODE_OFF;
    }
    // Wrapping past the last window under repeat-all is left to the timeline.
    return timeline.getNextWindowIndex(
        currentWindowIndex, repeatMode, getShuffleModeEnabled());
  }

  public interface Listener {
    void onEvents(Player.EventListener listener);
  }

  /**
   * Wraps a listener together with a released flag. Equality and hash use only the wrapped
   * listener, so two holders of the same listener compare equal whatever their flags.
   */
  public static final class ListenerHolder {

    public boolean released;

    public final Player.EventListener listener;

    public ListenerHolder(Player.EventListener listener) {
      this.listener = listener;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (other == null || getClass() != other.getClass()) {
        return false;
      }

      ListenerHolder that = (ListenerHolder) other;
      return listener.equals(that.listener);
    }

    @Override
    public int hashCode() {
      return listener.hashCode();
    }
  }

}
