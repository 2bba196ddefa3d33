package unnamed

/** Pages of clips: everyone's or a clipper's, a streamer's, a tag's. */
class ClipsRepository {
    private val api get() = ApiClient.retrofit.create(ClipsApi::class.java)

    // The lists' callers give the sort as source (the viewer's key_clips_sort) or cursor (a
    // streamer's list's sort id); whichever is given sorts.

    /** Clips cut by [user]; everyone's when it is null. */
    suspend fun fetchClips(user: String?, limit: Long, offset: Long, sort: String?, source: String? = null, cursor: String? = null) =
        api.getClips(null, user, null, limit, offset, sort ?: source ?: cursor, null, source, cursor).awaitResult()

    /** Clips of the streamer [channel]'s streams. */
    suspend fun fetchStreamerClips(channel: String?, limit: Long, offset: Long, sort: String?, source: String?, cursor: String?) =
        api.getClips(null, null, channel, limit, offset, sort ?: source ?: cursor, null, source, cursor).awaitResult()

    /** The clip [id], as a page of one. */
    suspend fun fetchClipById(id: String?, limit: Long, offset: Long, sort: String?, source: String?, cursor: String?) =
        api.getClips(null, null, null, limit, offset, sort, null, source, cursor, id).awaitResult()

    suspend fun hashtagClips(hashtag: String?, offset: Long, limit: Long, period: String?) =
        api.getClips(hashtag, null, null, limit, offset, null, period, null, null).awaitResult()

    suspend fun getClips(tag: String?, limit: Long, offset: Long, sort: String?) =
        api.getClips(tag, null, null, limit, offset, sort, null, null, null).awaitResult()
}
