package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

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
}
