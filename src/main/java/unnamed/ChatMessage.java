package unnamed;

/**
 * One line of a live event's chat.
 */
public final class ChatMessage {
    public ChatUser user;
    public String message;
}
