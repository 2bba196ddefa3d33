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
}
