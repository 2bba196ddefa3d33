package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extension function for executing data paging.
 *
 * @param streamerId ID of streamer.
 *
 * @receiver Coroutine scope.
 */
internal suspend fun CoroutineScope.loadMoreClipsJob(
    viewModel: BrowseStreamerClipsViewModel,
    streamerId: String
) {
    if (viewModel.canLoadMore()) {
        viewModel.loadingMore.value = true

        // Limit grows with the page count, so page 3 asks for 60 clips.
        val limit = 20L * viewModel.page

        withContext(Dispatchers.Default) {
            viewModel.browseClipsPage(streamerId, limit)
        }

        viewModel.loadingMore.value = false
    }
}
