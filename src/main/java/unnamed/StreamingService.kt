package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** A streamer's live event, and what a viewer sends to it: chat lines and gifts (stickers). */
interface StreamingService {
    @GET("streamers/{username}/live_event")
    fun getLiveEvent(@Path("username") username: String?): ApiResponse<DataResponse<LiveEvent>>

    @FormUrlEncoded
    @POST("live_events/{id}/messages")
    fun sendMessage(@Path("id") streamId: String?, @Field("message") message: String?): ApiResponse<DataResponse<ChatMessage>>

    @FormUrlEncoded
    @POST("live_events/{id}/gifts")
    fun sendGift(
        @Field("sticker_id") gift: String?,
        @Path("id") streamId: String?,
        @Field("quantity") quantity: String?,
        @Field("type") type: Int
    ): ApiResponse<DataResponse<ChatMessage>>
}
