package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ExploreClipsViewModel : BaseViewModel() {

    private val repository: ClipsRepository by lazy { ClipsRepository() }

    val loading = MutableLiveData<Boolean>()
    val refreshing = MutableLiveData<Boolean>()
    val clips = MutableLiveData<List<Clip>>()

    var meta: JsonObject? = null
    var hasMore = false
    var pageToken: String? = null
    var page = 0
    var category: String? = null
    var query: String? = null

    fun fetchClips(): Job = viewModelScope.launch(Dispatchers.Default) {
        setLiveValue(loading, true)
        // Offset is always 0; only pageToken and category vary between calls.
        val result = repository.getClips(category, 20, 0, pageToken)
        // On failure, clips, meta and page stay as they were, but loading is still cleared.
        if (result.isSuccessful) {
            setLiveValue(clips, result.apiData?.items)
            meta = result.apiData?.meta
            // A full first page means more clips may follow.
            hasMore = (result.apiData?.items?.size ?: 0) >= 20
            // When the page is short, page keeps its previous value.
            if (hasMore) {
                page = 1
            }
        }
        setLiveValue(loading, false)
    }
}
