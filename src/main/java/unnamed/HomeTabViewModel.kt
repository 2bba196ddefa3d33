package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The home feed: live events a page of 20 at a time, and following a card's streamer. */
class HomeTabViewModel : BaseViewModel() {
    val apiRepository = lazy { ApiRepository() }
    private val followingsRepository by lazy { FollowingsRepository() }

    val events = MutableLiveData<List<LiveEventModel>>()
    val loading = MutableLiveData(false)
    val isLoadingMore = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    var isEnded = false
    var hasMore = false
    var currentPage = 0

    /** Loaded, and nothing came (or the load failed with nothing shown yet). */
    val isEmpty get() = events.value?.isEmpty() == true

    fun canLoad() = events.value != null

    fun isLoading() = isRefreshing.value == true

    /** The first page; a failure keeps what is shown. */
    suspend fun liveEventsTask(searchKey: String?) {
        setLiveValue(isRefreshing, true)
        val result = apiRepository.value.fetchList(20, 0, searchKey)
        val items = if (result.isSuccessful) result.apiData?.items.orEmpty() else events.value.orEmpty()
        if (result.isSuccessful) {
            hasMore = items.size >= 20
            if (hasMore) currentPage = 1
        }
        setLiveValue(events, items)
        setLiveValue(isRefreshing, false)
    }

    suspend fun retrieveMoreEvents(offset: Int, query: String) = RetrieveMoreEventsContinuation(this, offset, query)()

    /** Follows the streamer userId; onResult gets, on the main thread, success and the server's message. */
    suspend fun followUserRequest(userId: String, onResult: Function2<Boolean, String, Unit>?) {
        val result = followingsRepository.followStreamer(userId)
        withContext(Dispatchers.Main) { onResult?.invoke(result.isSuccessful, result.errorMessage.orEmpty()) }
    }
}
