package unnamed;

/** One place in a mabar queue: the user and their game nickname. */
public final class Player {
    public ChatUser user;
    public String nickname;
}
