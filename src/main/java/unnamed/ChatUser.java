package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ChatUser {
    @SerializedName("id")
    public String userId;
    public String username;
    public String icon;
    public boolean following;
}
