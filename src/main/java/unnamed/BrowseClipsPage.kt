/*
 * Fetches up to twenty more clips at the view model's cursor, appends them to streamerClips and
 * advances page only after a full page.
 */
package unnamed

/**
 * Load a page of clips.
 *
 * @param username Streamer username.
 * @param streamerId Streamer id.
 */
internal suspend fun BrowseStreamerClipsViewModel.browseClipsPage(
    username: String,
    streamerId: Long
) {
    val response: ApiResponse<ListPayload<Clip>> = repository.fetchStreamerClips(
        username,
        20L,
        streamerId,
        null,
        null,
        cursor
    )
    if (response.isSuccessful) {
        // If streamerClips holds null, clips stays null and nothing is appended, so the fetched
        // items are dropped.
        val clips = streamerClips.value?.toMutableList().also {
            it?.addAll(response.apiData?.items ?: listOf())
        }
        setLiveValue(streamerClips, clips)

        hasMore = (response.apiData?.items?.size ?: 0) >= 20
        if (hasMore) page++
    }
}
