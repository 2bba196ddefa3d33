/*
 * Loads the first page of clips for a user, either their own or a streamer's, on a background
 * dispatcher and publishes them through LiveData. Each load sets loading around a single
 * repository call and, on success, records whether a full page of 20 arrived. canLoadMore combines
 * that flag with both loading states to gate further paging.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrowseStreamerClipsViewModel : BaseViewModel() {

    /**
     * Built by the factory object on first access, so no repository exists until a load runs.
     */
    internal val repository by lazy(ClipRepositoryFactory)

    private object ClipRepositoryFactory : () -> ClipsRepository {

        override fun invoke(): ClipsRepository {
            return ClipsRepository()
        }

    }

    private fun getRepository(): ClipsRepository {
        return repository
    }


    @JvmField
    val loading = MutableLiveData<Boolean>()
    val loadingMore = MutableLiveData<Boolean>()
    val streamerClips = MutableLiveData<List<Clip>>()
    val myClips = MutableLiveData<List<Clip>>()

    @JvmField
    var page = 0

    @JvmField
    var hasMore = false
    @JvmField
    var cursor: String? = null
    @JvmField
    var sessionId: String? = null

    fun getMyClips(userId: String) = viewModelScope.launch(Dispatchers.Default) {
        setLiveValue(loading, true)

        // Requests 20 items at offset 0, and the result replaces myClips rather than appending.
        val result = getRepository().fetchClips(userId, 20L, 0L, null, null, cursor)

        if (result.isSuccessful) {
            setLiveValue(myClips, result.apiData?.items)
            // Exactly 20 items gives true, while 19 or a missing body gives false.
            hasMore = (result.apiData?.items?.size ?: 0) >= 20
            if (hasMore) {
                page = 1
            }
        }

        // Clears the flag after a failed result as well as a successful one.
        setLiveValue(loading, false)
    }



    fun getStreamerClips(userId: String) = viewModelScope.launch(Dispatchers.Default) {
        setLiveValue(loading, true)

        val result = getRepository().fetchStreamerClips(userId, 20L, 0L, null, null, cursor)

        if (result.isSuccessful) {
            setLiveValue(streamerClips, result.apiData?.items)
            hasMore = (result.apiData?.items?.size ?: 0) >= 20
            if (hasMore) {
                page = 1
            }
        }

        setLiveValue(loading, false)
    }

    /**
     * Before any load, loading.value is null, so this returns false.
     */
    fun canLoadMore(): Boolean = hasMore && !(loadingMore.value ?: false) && loading.value == false

}
