package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A streamer's broadcast; while it is live, streamUrl is its HLS playlist.
 */
public final class LiveEvent implements ReferenceItem, Serializable {
    public String id;
    public String title;
    @SerializedName("streamer_name")
    public String streamerName;
    @SerializedName("stream_url")
    public String streamUrl;
    @SerializedName("is_live")
    public boolean isLive;
    @SerializedName("viewers")
    public long viewerCount;
    public EventChannel channel;
    /** The streamer. */
    public ChatUser user;
    @SerializedName("mabar_enabled")
    public boolean isMabarEnabled;
    /** The highest video height offered in the quality list. */
    @SerializedName("max_quality")
    public int maxQuality;
    /** The game being played. */
    public FeaturedItem featured;
    /** What plays while the event is not live. */
    public Clip clip;
}
