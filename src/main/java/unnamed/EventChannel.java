/*
 * A Serializable Gson model of one channel: @SerializedName maps the snake_case keys, and the
 * other fields use their own names as keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;

/**
 * A streamer's channel, as the signed-in user sees it (following).
 */
public class EventChannel implements Serializable {
    @SerializedName("id")
    public String channelId;
    public String description;
    /**
     * Boxed types stay null when the key is absent, while the primitive verified defaults to
     * false.
     */
    public Boolean following;
    @SerializedName("follower_count")
    public Long followerCount;
    @SerializedName("avatar")
    public String avatarUrl;
    public String username;
    @SerializedName("display_name")
    public String displayName;
    public String handle;
    public boolean verified;
    @SerializedName("created_at")
    public Date createdAt;
    public ChannelOwner owner;
}
