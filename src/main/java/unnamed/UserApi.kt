package unnamed

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** A user's profile, the users a search finds, and the signed-in user's notifications. */
interface UserApi {
    @GET("users/{id}")
    fun getUserInfo(@Path("id") userId: String?): ApiResponse<DataResponse<UserInfo>>

    @GET("search/users")
    fun searchUsers(@Query("q") query: String?): ApiResponse<ListPayload<SearchResult>>

    @GET("me/notifications")
    fun notifications(@Query("limit") limit: Int, @Query("offset") offset: Int): ApiResponse<ListPayload<NotificationItem>>
}
