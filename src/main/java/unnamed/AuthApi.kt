package unnamed

import com.google.gson.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Sign-in calls. A sign-in answers the signed-in user, with its authtoken, under "user". */
interface AuthApi {
    @FormUrlEncoded
    @POST("auth/social")
    fun socialLogin(
        @Field("user_id") userId: String?,
        @Field("access_token") accessToken: String?,
        @Field("refresh_token") refreshToken: String?,
        @Field("provider") provider: String?,
        @Field("email") email: String?,
        @Field("remember") remember: Boolean,
        @Field("is_new") isNew: Boolean
    ): ApiResponse<UserInfo>

    @FormUrlEncoded
    @POST("auth/otp/resend")
    fun resendOtp(@Field("token") token: String?): ApiResponse<JsonObject>

    @POST("auth/logout")
    fun logout(): ApiResponse<JsonObject>

    @FormUrlEncoded
    @POST("auth/login")
    fun login(@Field("username") username: String?, @Field("password") password: String?): ApiResponse<UserInfo>

    /** A new code for the user, mailed with the reference the screen shows. */
    @FormUrlEncoded
    @POST("auth/otp")
    fun requestOtp(@Field("user_id") userId: String?, @Field("reference") reference: String?): ApiResponse<JsonObject>

    @FormUrlEncoded
    @POST("auth/otp/verify")
    fun verifyOtp(@Field("token") token: String?, @Field("otp") otp: String?): ApiResponse<UserInfo>

    @FormUrlEncoded
    @POST("auth/register")
    fun register(
        @Field("email") email: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("full_name") fullName: String?,
        @Field("date_of_birth") dateOfBirth: String?,
        @Field("subscribe") subscribe: Boolean
    ): ApiResponse<UserInfo>

    /** Mails a reset link; answers the message to show. */
    @FormUrlEncoded
    @POST("auth/password/reset")
    fun resetPassword(@Field("email") email: String?): ApiResponse<JsonObject>

    /** The username (and an email where the provider gave none) of a social sign-in's user. */
    @FormUrlEncoded
    @POST("auth/username")
    fun chooseUsername(@Field("token") token: String?, @Field("username") username: String?, @Field("email") email: String?): ApiResponse<UserInfo>

    /** The signed-in user's phone number. */
    @FormUrlEncoded
    @POST("auth/phone")
    fun verifyPhone(@Field("phone_number") phoneNumber: String?): ApiResponse<UserInfo>
}
