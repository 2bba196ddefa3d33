package unnamed;

/** A top fan of a channel: the coins they gave. */
public final class LeaderboardEntry {
    public String username;
    public long coins;
}
