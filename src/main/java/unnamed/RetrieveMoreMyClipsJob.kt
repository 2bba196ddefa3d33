/*
 * Fetches a streamer's next clips page of up to 20 items and appends them to a copy of myClips.
 */
package unnamed

internal class RetrieveMoreMyClipsJob(
    private val viewModel: BrowseStreamerClipsViewModel,
    private val streamerId: String,
    private val cursor: Long
) {
    suspend fun run() {
        val data = viewModel.repository.fetchClips(streamerId, 20L, cursor, null, null, viewModel.cursor)

        if (data.isSuccessful()) {
            val myClips = viewModel.myClips.value
                ?.toMutableList() // Copy of the current list to append to
            myClips?.addAll(data.apiData?.items.orEmpty())
            viewModel.setLiveValue(viewModel.myClips, myClips)

            // A full page suggests more remain: 20 items sets hasMore and advances page, while 13
            // items stops paging.
            viewModel.hasMore = (data.apiData?.items?.size ?: 0) >= 20L
            if (viewModel.hasMore) {
                viewModel.page++
            }
        }
    }
}
