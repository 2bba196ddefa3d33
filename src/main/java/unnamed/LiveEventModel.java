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
    @SerializedName("mabar_enabled")
    public boolean isMabar;
    @SerializedName("viewers")
    public long viewerCount;
    @SerializedName("max_quality")
    public int maxQuality;
    @SerializedName("featured")
    public FeaturedItem featuredItem;
    public User user;
    public Channel channel;

    /** The streamer as the profile dialog reads it; id is the user id the card follows. */
    public static final class User extends ChatUser {
        public String getId() {
            return userId;
        }
    }

    /** The event as the stream screen takes it (extra "event_info"). */
    public LiveEvent toEventInfo() {
        LiveEvent event = new LiveEvent();
        event.id = id;
        event.title = title;
        event.streamUrl = streamUrl;
        event.isLive = isLive;
        event.viewerCount = viewerCount;
        event.maxQuality = maxQuality;
        event.isMabarEnabled = isMabar;
        event.featured = featuredItem;
        event.user = user;
        event.channel = channel;
        if (channel != null) {
            event.streamerName = channel.username;
        }
        return event;
    }
}
