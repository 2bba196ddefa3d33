package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeTabViewModel.loadMoreEvents(searchTag: String?) {
    // Without a search tag nothing is loaded.
    if (searchTag == null) return

    // Only load if we have more pages and aren't currently loading
    if (this.hasMore && isLoadingMore.value == false && isRefreshing.value == false) {
        // Set before the request so overlapping calls skip until it clears.
        isLoadingMore.value = true

        // Load the next page
        val offset = currentPage * 20
        // Offset is page times 20, e.g. page 3 starts at 60.
        withContext(Dispatchers.IO) {
            retrieveMoreEvents(offset, searchTag)
        }

        isLoadingMore.value = false
    }
}
