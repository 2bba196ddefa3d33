/*
 * Retrofit endpoints for user data: a user's profile, user search, the signed-in user's paged
 * notifications, and changes to that user's profile, email and password. Each returns an
 * ApiResponse, with single users in DataResponse and lists in ListPayload.
 */
package unnamed

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/** A user's profile, the users a search finds, and the signed-in user's notifications. */
interface UserApi {
    @GET("users/{id}")
    fun getUserInfo(@Path("id") userId: String?): ApiResponse<DataResponse<UserInfo>>

    @GET("search/users")
    fun searchUsers(@Query("q") query: String?): ApiResponse<ListPayload<SearchResult>>

    /**
     * Pages by offset: with limit 20, the first page is offset 0 and the second is offset 20.
     */
    @GET("me/notifications")
    fun notifications(@Query("limit") limit: Int, @Query("offset") offset: Int): ApiResponse<ListPayload<NotificationItem>>

    /** The signed-in user's profile fields, and the new avatar file when there is one. */
    @Multipart
    @PATCH("me")
    fun updateProfile(@PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>, @Part avatar: MultipartBody.Part?): ApiResponse<DataResponse<UserInfo>>

    /**
     * Fields go in the form body, and Retrofit leaves a null field out rather than sending it
     * empty.
     */
    @FormUrlEncoded
    @POST("me/email")
    fun changeEmail(@Field("email") email: String?, @Field("password") password: String?): ApiResponse<DataResponse<UserInfo>>

    /**
     * The current password goes as password and the replacement as new_password, alongside the
     * username.
     */
    @FormUrlEncoded
    @POST("me/password")
    fun changePassword(
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("new_password") newPassword: String?
    ): ApiResponse<DataResponse<UserInfo>>
}
