/*
 * A chat user as the server sends it. SerializedName maps snake_case keys onto the fields, and
 * Serializable lets it travel in Bundles and Intents.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;

public class ChatUser implements Serializable {
    @SerializedName("id")
    public String userId;
    public String username;
    public String icon;
    /**
     * Stays false when absent from the JSON.
     */
    public boolean following;
    @SerializedName("header_color")
    public String headerColor;
    @SerializedName("body_color")
    public String bodyColor;
    @SerializedName("avatar_url")
    public String avatarUrl;
    @SerializedName("level_url")
    public String levelUrl;
    public Long followers;
    @SerializedName("created_at")
    public Date createdAt;
}
