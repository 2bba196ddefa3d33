/*
 * Retrofit endpoints for a live stream: reading the event, its chat history, the sticker list and
 * top fans, and posting chat lines, gifts and reports. Each call returns an ApiResponse wrapper,
 * with single objects in DataResponse and lists in ListPayload.
 */
package unnamed

import com.google.gson.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** A streamer's live event, and what a viewer sends to its channel: chat lines and gifts (stickers). */
interface StreamingService {
    /**
     * Retrofit URL-encodes the path value and rejects the call when username is null.
     */
    @GET("streamers/{username}/live_event")
    fun getLiveEvent(@Path("username") username: String?): ApiResponse<DataResponse<LiveEvent>>

    @FormUrlEncoded
    @POST("channels/{id}/messages")
    fun sendMessage(@Path("id") streamId: String?, @Field("message") message: String?): ApiResponse<DataResponse<ChatMessage>>

    /**
     * The sticker comes before the channel id in the arguments, although the id comes first in the
     * URL. Quantity goes as text and type as a number.
     */
    @FormUrlEncoded
    @POST("channels/{id}/gifts")
    fun sendGift(
        @Field("sticker_id") gift: String?,
        @Path("id") streamId: String?,
        @Field("quantity") quantity: String?,
        @Field("type") type: Int
    ): ApiResponse<DataResponse<ChatMessage>>

    @GET("streamers/{username}/messages")
    fun getMessages(@Path("username") username: String?): ApiResponse<ListPayload<ChatMessage>>

    @GET("stickers")
    fun getStickers(): ApiResponse<ListPayload<Sticker>>

    @GET("channels/{id}/top_fans")
    fun getTopFans(@Path("id") channelId: String?, @Query("limit") limit: Int): ApiResponse<ListPayload<LeaderboardEntry>>

    @FormUrlEncoded
    @POST("live_events/{id}/reports")
    fun report(@Path("id") eventId: String?, @Field("reason") reason: String?): ApiResponse<DataResponse<JsonObject>>
}
