package unnamed

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The live events list and banners of the home tab, and a channel's play-together (mabar) queue. */
interface JoinMabarApi {
    @GET("live_events")
    fun getPage(@Query("limit") limit: Int, @Query("offset") offset: Int, @Query("q") query: String?): ApiResponse<ListPayload<LiveEventModel>>

    @GET("banners")
    fun getBanners(): ApiResponse<ListPayload<FeaturedItem>>

    @GET("channels/{id}/mabar")
    fun getMabarInfo(@Path("id") channelId: String?): ApiResponse<DataResponse<MabarInfo>>

    @FormUrlEncoded
    @POST("mabar/{id}/join")
    fun joinMabar(@Path("id") mabarId: String?, @Field("join_code") joinCode: String?): ApiResponse<DataResponse<MabarInfo>>
}
