/*
 * Gson-bound user record whose SerializedName annotations map snake_case JSON keys onto fields;
 * being Serializable, it carries the nested user field of the same type along with it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class UserInfo extends ApiResponse implements ReferenceItem, java.io.Serializable {
    @SerializedName(value = "authtoken")
    public String authToken;

    /**
     * Boxed Long, so a missing coin value stays null rather than 0, unlike the boolean flags
     * below, which default to false.
     */
    @SerializedName(value = "coin")
    public Long coin;

    @SerializedName(value = "is_phone_number_verified")
    public boolean phoneVerified;

    @SerializedName(value = "is_email_verified")
    public boolean emailVerified;

    @SerializedName(value = "is_user_registered")
    public boolean isUserRegistered;

    @SerializedName("id")
    public String userId;

    /**
     * Without SerializedName, username and email use their field names as JSON keys under Gson's
     * default naming.
     */
    public String username;

    public String email;

    @SerializedName("avatar")
    public String avatarUrl;

    @SerializedName("full_name")
    public String fullName;

    /** As the profile form sends it (formatDate's pattern). */
    @SerializedName("birth_date")
    public String birthDate;

    @SerializedName("phone_number")
    public String phoneNumber;

    @SerializedName("youtube_url")
    public String youtubeUrl;

    @SerializedName("facebook_url")
    public String facebookUrl;

    @SerializedName("twitter_url")
    public String twitterUrl;

    @SerializedName("instagram_url")
    public String instagramUrl;

    /** The signed-in user, as the sign-in calls answer it. */
    public UserInfo user;
}
