/*
 * Fetches more clips off the main thread only when canLoadMore allows, setting loadingMore to true
 * before the fetch and back to false after it.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMoreMyClipsCoroutine(private val viewModel: BrowseStreamerClipsViewModel, private val streamerName: String) {
    suspend fun run() {
        if (!viewModel.canLoadMore()) return
        viewModel.loadingMore.value = true

        // The limit grows with the page count; page 3 asks for 60.
        val limit: Long = 20L * viewModel.page
        withContext(Dispatchers.Default) {
            RetrieveMoreMyClipsJob(viewModel, streamerName, limit).run()
        }

        viewModel.loadingMore.value = false
    }
}
