package unnamed;

import com.google.gson.annotations.SerializedName;

/** The channel of a home feed card. */
public final class Channel {
    public String id;
    public String username;
    @SerializedName("avatar_url")
    public String avatarUrl;
    @SerializedName("is_offline")
    public Boolean isOffline;
}
