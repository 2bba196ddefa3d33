/*
 * search cancels the running job and starts a new one in viewModelScope, which runs on the main
 * thread. LiveData can therefore be set through value, with the repository call suspending in
 * between.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The search screen's results: each new query replaces the one still running. */
class ExploreSearchViewModel : BaseViewModel() {
    private val repository by lazy { ExploreRepository() }
    private var searchJob: Job? = null
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val searchResultsLiveData = MutableLiveData<List<SearchResult>>()

    fun search(query: String) {
        // A cancelled job stops at its suspension point, so it never writes its stale results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            isLoading.value = true
            val response = repository.searchUsers(query)
            // A failed response clears the list rather than keeping old results, and a success
            // with null items also gives an empty list.
            searchResultsLiveData.value = if (response.isSuccessful) response.apiData?.items.orEmpty() else emptyList()
            isLoading.value = false
        }
    }
}
