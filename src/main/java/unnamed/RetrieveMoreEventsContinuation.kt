/*
 * Loads the next page of events into the view model. It fetches 20 items from the given offset for
 * the query and appends them to the current events. It advances the page only when the page came
 * back full, and a failed result changes nothing.
 */
package unnamed

class RetrieveMoreEventsContinuation(private val viewModel: HomeTabViewModel, private val offset: Int, private val query: String) {
    suspend operator fun invoke() {
        val repo = viewModel.apiRepository.value
        // A page size of 20, which hasMore below compares against.
        val result = repo.fetchList(20, offset, query)

        if (result.isSuccessful) {
            val response = result.apiData
            val newEvents = response?.items
            val currentEvents = viewModel.events.value?.toMutableList()
            
            currentEvents?.addAll(newEvents ?: emptyList())
            viewModel.setLiveValue(viewModel.events, currentEvents)

            // A full page means more events may follow
            val size = newEvents?.size ?: 0
            viewModel.hasMore = size >= 20
            if (viewModel.hasMore) {
                viewModel.currentPage++
            }
        }
    }
}
