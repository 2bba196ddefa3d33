package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One line of a live event's chat.
 */
public final class ChatMessage {
    public ChatUser user;
    public String message;
    public String id;
    /** "Text", "Sticker" or "StickerText": the row the chat shows it as. */
    public String type;
    public GiftInfo gift;
    @SerializedName("sticker_url")
    public String stickerUrl;
}
