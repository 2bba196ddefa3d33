package unnamed;

public final class UserInfo extends ApiResponse {
    @JsonField(value = "authtoken")
    public String authToken;

    @JsonField(value = "coin")
    public Long coin;

    @JsonField(value = "is_phone_number_verified")
    public boolean phoneVerified;

    @JsonField(value = "is_email_verified")
    public boolean emailVerified;

    @JsonField(value = "is_user_registered")
    public boolean userRegistered;
}
