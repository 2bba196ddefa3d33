package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A streamer's channel, as the signed-in user sees it (following).
 */
public final class EventChannel implements Serializable {
    @SerializedName("id")
    public String channelId;
    public String description;
    public Boolean following;
    @SerializedName("follower_count")
    public Long followerCount;
    @SerializedName("avatar")
    public String avatarUrl;
    public String username;
    @SerializedName("display_name")
    public String displayName;
}
