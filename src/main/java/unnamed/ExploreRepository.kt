package unnamed

/** Explore's search: the users whose name holds the query. */
class ExploreRepository {
    suspend fun searchUsers(query: String?) = ApiClient.retrofit.create(UserApi::class.java).searchUsers(query).awaitResult()
}
