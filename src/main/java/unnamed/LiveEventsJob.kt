package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extension function for retrieving Live Events.
 * Initially this function will set LiveData loading to **TRUE**.
 *
 * @param invalidate Set it to **TRUE** for forcing the viewModel to fetching the data,
 * despite the last data is exist.
 *
 * @param searchKey Search keyword passed on to the live events request.
 *
 * @receiver Coroutine scope.
 */
internal suspend fun CoroutineScope.liveEventsJob(
    viewModel: HomeTabViewModel,
    invalidate: Boolean,
    searchKey: String?
) {
    // Fetches on first load, when canLoad is false, or when invalidate forces a refresh.
    if (!viewModel.canLoad() || invalidate) {
        // Paging flags are reset before the fetch so the task starts again from page 0.
        viewModel.isEnded = false                   // This will indicate that the list is not ended yet.
        viewModel.hasMore = false
        viewModel.currentPage = 0                          // Reset the page depth to 0.
        viewModel.loading.value = true               // Show the loading placer.

        withContext(Dispatchers.Default) {
            viewModel.liveEventsTask(searchKey)
        }
        // Cleared on the caller's context only after the Default-dispatcher task returns.
        viewModel.loading.value = false
    }
}
