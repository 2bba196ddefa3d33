package unnamed;

public final class ChatUser {
    public String username;
    public String icon;
    public boolean following;
}
