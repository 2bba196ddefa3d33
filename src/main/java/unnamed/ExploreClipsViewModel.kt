/*
 * Holds the state for a paged list of clips in one category, fetched in pages of 20. fetchClips
 * loads the first page on a background dispatcher, publishes it to clips, and sets hasMore and
 * page. FetchClipsCoroutine then appends later pages, using page as the offset counter. loading is
 * set for each request and keeps a next-page load from overlapping another.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExploreClipsViewModel : BaseViewModel() {

    private val repository: ClipsRepository by lazy { ClipsRepository() }

    @JvmField
    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    @JvmField
    val clips = MutableLiveData<List<Clip>>()

    @JvmField
    var meta: JsonObject? = null
    var hasMore = false
    @JvmField
    var pageToken: String? = null
    var page = 0
    @JvmField
    var category: String? = null
    @JvmField
    var query: String? = null

    fun fetchClips(): Job = viewModelScope.launch(Dispatchers.Default) {
        setLiveValue(loading, true)
        val result = repository.getClips(category, 20, 0, pageToken)
        if (result.isSuccessful) {
            setLiveValue(clips, result.apiData?.items)
            meta = result.apiData?.meta
            // A full first page means more clips may follow.
            hasMore = (result.apiData?.items?.size ?: 0) >= 20
            // page becomes 1, so the next load starts at offset 20; a short first page leaves
            // hasMore false.
            if (hasMore) {
                page = 1
            }
        }
        setLiveValue(loading, false)
    }
}

/** The next page of the tag's clips, appended to clips; nothing while a page is loading or after the last. */
class FetchClipsCoroutine(private val viewModel: ExploreClipsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(viewModel) {
        if (!hasMore || loading.value == true) return
        setLiveValue(loading, true)
        // The offset is page times 20, so page 2 requests clips from 40 on; a new ClipsRepository
        // is built for each call.
        val result = ClipsRepository().getClips(category, 20, page * 20L, pageToken)
        if (result.isSuccessful) {
            val items = result.apiData?.items.orEmpty()
            // A null current list counts as empty.
            setLiveValue(clips, clips.value.orEmpty() + items)
            hasMore = items.size >= 20
            if (hasMore) page++
        }
        setLiveValue(loading, false)
    }
}
