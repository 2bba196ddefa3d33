/*
 * The static apply takes a player and a volume, and its empty body changes nothing.
 */
package unnamed;

import com.google.android.exoplayer2.Player;

public final class FloatUtils {
    public static void apply(Player player, float volume) throws PlaybackError {
    }
}
