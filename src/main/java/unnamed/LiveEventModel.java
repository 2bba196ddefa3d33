package unnamed;

import com.google.gson.annotations.SerializedName;
import java.util.Date;

/**
 * A card of the home feed: a live event (type "Event") or anything else, which opens as a clip.
 */
public final class LiveEventModel {
    public String id;
    public String title;
    public String type;
    public Date time;
    @SerializedName("thumbnail_url")
    public String thumbnailUrl;
    @SerializedName("stream_url")
    public String streamUrl;
    @SerializedName("is_live")
    public boolean isLive;
    @SerializedName("is_mabar")
    public boolean isMabar;
    @SerializedName("viewers")
    public long viewerCount;
    @SerializedName("featured_item")
    public FeaturedItem featuredItem;
    public User user;
    public Channel channel;

    public static final class User {
        @SerializedName(value = "id", alternate = "user_id")
        public String id;
    }

    /** The event as the stream screen takes it (extra "event_info"). */
    public LiveEvent toEventInfo() {
        LiveEvent event = new LiveEvent();
        event.id = id;
        event.title = title;
        event.streamUrl = streamUrl;
        event.isLive = isLive;
        event.viewers = viewerCount;
        if (channel != null) {
            event.streamerName = channel.username;
            event.channel = new EventChannel();
            event.channel.channelId = channel.id;
        }
        return event;
    }
}
