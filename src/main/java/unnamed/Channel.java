package unnamed;

import com.google.gson.annotations.SerializedName;

/** The channel of a home feed card: the channel as the stream screen reads it, and whether it is offline. */
public final class Channel extends EventChannel {
    @SerializedName("is_offline")
    public Boolean isOffline;

    public String getId() {
        return channelId;
    }
}
