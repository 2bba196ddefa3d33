package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for explore tab
 */
class ExploreTabViewModel : BaseViewModel(), Refreshable {
    /**
     * Each repository is created only on the first read of its value, and the same instance is
     * reused afterwards.
     */
    val exploreRepository: Lazy<ExploreRepository> = kotlin.lazy { ExploreRepository() }
    val followingsRepository: Lazy<FollowingsRepository> =
                kotlin.lazy { FollowingsRepository() }
    val userRepository: Lazy<ClipsRepository> = kotlin.lazy { ClipsRepository() }


    init {
        // created but not kept
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    var isRefreshing = false

    val loadingState = MutableLiveData<Boolean>()

    var totalFollowings: Int = 0
    var followingsLiveData: MutableLiveData<MutableList<ChatUser>?> =
        MutableLiveData()

    val suggestedLiveData: MutableLiveData<MutableList<ChatUser>?> = MutableLiveData()

    fun loadFollowings() = viewModelScope.launch {
        // Without a user token nothing is fetched, so the total and the LiveData keep their
        // previous values.
        if (UserPrefs.hasUserToken()) {
            withContext(Dispatchers.IO) {
                // Asks for the first 12 followings, starting at offset 0.
                val response = followingsRepository.value.fetchFollowings(12, 0)

                if (response.isSuccessful) {
                    // Falls back to 0 when data, meta, the "total" entry or its converted value is
                    // null.
                    totalFollowings =
                        response.apiData?.meta?.get("total")?.asInt ?: 0

                    setLiveValue(suggestedLiveData, response.apiData?.items)
                }
            }
        }
    }


    var currentPage = 0
    lateinit var listClipsSection: Flow<Triple<String, Long, List<Clip>?>>
    var isLastPage = false

    /** True once a refresh (after a log-in) asks the tab to load its tags again; the tab sets it back. */
    val tagsOutdated = MutableLiveData<Boolean>()

    override fun refresh() {
        currentPage = 0
        isLastPage = false
        loadFollowings()
        setLiveValue(tagsOutdated, true)
    }

    /** After a sign-out: the followings of the user who left are forgotten. */
    fun clearFollowings() {
        totalFollowings = 0
        setLiveValue(followingsLiveData, null)
        setLiveValue(suggestedLiveData, null)
    }
}
