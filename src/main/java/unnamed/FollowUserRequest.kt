/*
 * Retrofit endpoints whose ApiResponse results FollowingsRepository awaits. Follow and unfollow
 * answer with the channel wrapped under data, and both lists page through limit and offset.
 */
package unnamed

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Following a channel, and the signed-in user's followings and followers. */
interface FollowUserRequest {
    @POST("channels/{id}/follow")
    fun followUser(@Path("id") channelId: String?): ApiResponse<DataResponse<EventChannel>>

    /**
     * Follows by user id on the users path, unlike followUser, which takes a channel id.
     */
    @POST("users/{id}/follow")
    fun followStreamer(@Path("id") userId: String?): ApiResponse<DataResponse<EventChannel>>

    @DELETE("channels/{id}/follow")
    fun unfollowUser(@Path("id") channelId: String?): ApiResponse<DataResponse<EventChannel>>

    @GET("me/followings")
    fun followings(@Query("limit") limit: Int, @Query("offset") offset: Int): ApiResponse<ListPayload<ChatUser>>

    @GET("me/followers")
    fun followers(@Query("limit") limit: Int, @Query("offset") offset: Int): ApiResponse<ListPayload<ChatUser>>
}
