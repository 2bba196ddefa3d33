package unnamed

/** The home tab's calls: more live events, and the banners. */
class ApiRepository {
    private val api get() = ApiClient.retrofit.create(JoinMabarApi::class.java)

    suspend fun fetchList(pageNo: Int, pageSize: Int, challengeValue: String?) =
        api.getPage(pageNo, pageSize, challengeValue).awaitResult()

    suspend fun FetchBanners() = api.getBanners().awaitResult()
}
