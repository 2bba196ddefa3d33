/*
 * Each method builds its Retrofit service and suspends on awaitResult, then hands the result back
 * unchecked. Callers such as FollowUserCoroutine read isSuccessful and errorMessage themselves.
 */
package unnamed

/** The signed-in user's follows, profiles and notifications, and a streamer's live event. */
class FollowingsRepository {
    /**
     * Getters, so retrofit.create runs again on every call rather than once per repository.
     */
    private val follows get() = ApiClient.retrofit.create(FollowUserRequest::class.java)
    private val users get() = ApiClient.retrofit.create(UserApi::class.java)

    /**
     * The live event goes through StreamingService, not through either service above.
     */
    suspend fun getLiveEvent(username: String?) =
        ApiClient.retrofit.create(StreamingService::class.java).getLiveEvent(username).awaitResult()

    suspend fun followUser(channelId: String?) = follows.followUser(channelId).awaitResult()

    suspend fun followStreamer(userId: String?) = follows.followStreamer(userId).awaitResult()

    suspend fun fetchFollowings(limit: Int, offset: Int) = follows.followings(limit, offset).awaitResult()

    suspend fun getFollowers(limit: Int, offset: Int) = follows.followers(limit, offset).awaitResult()

    suspend fun getUserInfo(userId: String?) = users.getUserInfo(userId).awaitResult()

    suspend fun fetchNotifications(limit: Int, offset: Int) = users.notifications(limit, offset).awaitResult()

    /**
     * fields and the optional avatar pass unchanged to UserApi.updateProfile.
     */
    suspend fun updateProfile(fields: Map<String, okhttp3.RequestBody>, avatar: okhttp3.MultipartBody.Part?) = users.updateProfile(fields, avatar).awaitResult()
}
