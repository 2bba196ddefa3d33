package unnamed;

import java.util.List;

/**
 * A channel's play-together queue: players in queue order, and entry, the signed-in user's place
 * (null until they join).
 */
public final class MabarInfo {
    public String id;
    public boolean enabled;
    public long price;
    public List<Player> players;
    public MabarEntry entry;
}
