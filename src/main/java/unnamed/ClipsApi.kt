package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Clips and their tags. getClips filters by tag, clipper (user) and streamer (channel), each when
 * given (id: that one clip); sort "views" puts the most watched first, anything else the newest.
 */
interface ClipsApi {
    @GET("clips/tags")
    fun getTags(@Query("limit") limit: Long): ApiResponse<ListPayload<ClipTag>>

    @GET("clips")
    fun getClips(
        @Query("tag") tag: String?,
        @Query("user") user: String?,
        @Query("channel") channel: String?,
        @Query("limit") limit: Long,
        @Query("offset") offset: Long,
        @Query("sort") sort: String?,
        @Query("period") period: String?,
        @Query("source") source: String?,
        @Query("cursor") cursor: String?,
        @Query("id") id: String? = null
    ): ApiResponse<ListPayload<Clip>>
}
