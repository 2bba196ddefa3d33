package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A short recording cut from a stream. totalViews is set on a tag's summary (meta "tag").
 */
public final class Clip implements Serializable {
    public long id;
    public String title;
    @SerializedName("playback_url")
    public String playbackUrl;
    @SerializedName("view_count")
    public long viewCount;
    @SerializedName("total_views")
    public long totalViews;
    @SerializedName("thumbnail_url")
    public String thumbnailUrl;
    /** Seconds, as text. */
    public String duration;
    @SerializedName("created_at")
    public Date createdAt;
    public List<String> tags;
    public EventChannel streamer;
    /** The user who cut the clip. */
    public EventChannel clipper;
    public FeaturedItem game;
    /** The streamer's live event, while there is one. */
    @SerializedName("live_event")
    public LiveEvent eventInfo;
}
