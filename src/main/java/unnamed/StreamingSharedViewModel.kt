/*
 * Holds state shared by streaming screens: the current live event, its channel's follow state, a
 * page number and a one-shot message slot, each a MutableLiveData paired with a read-only LiveData
 * view. setStreamerInfo should run first, since followUser reads the follow state and channel id
 * derived from the event.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.nortano.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StreamingSharedViewModel : BaseViewModel() {

    private val streamingRepositoryLazy: Lazy<FollowingsRepository> = lazy { FollowingsRepository() }
    internal val streamingRepository get() = streamingRepositoryLazy.value

    // * Streaming Info
    val streamerInfoData = MutableLiveData<LiveEvent?>()
    @JvmField val streamerInfo: LiveData<LiveEvent?> = streamerInfoData
    @JvmField var qualityOptions: Map<Int, String> = emptyMap()

    /**
     * Setting null rather than leaving it unset makes new observers receive null straight away.
     */
    @JvmField val pageNumberData = MutableLiveData<Int?>().also {it.value = null }
    @JvmField val pageNumber: LiveData<Int?> = pageNumberData

    private val isFollowedData = MutableLiveData<Boolean?>()
    @JvmField val isFollowed: LiveData<Boolean?> = isFollowedData

    private val usernameData = MutableLiveData<String?>()
    @JvmField val username: LiveData<String?> = usernameData

    private val followRequestDoneData = MutableLiveData<Boolean?>()
    @JvmField val followRequestDone: LiveData<Boolean?> = followRequestDoneData

    internal val profileData = MutableLiveData<LiveEvent?>()
    val profile: LiveData<LiveEvent?> get() = profileData

    /**
     * Unfollows through a Retrofit API when followed, otherwise follows through the repository;
     * with no event or channel the channel id is empty.
     */
    fun followUser() = viewModelScope.launch(Dispatchers.Default) {
        // A null follow state takes the follow branch.
        if (isFollowed.value == true) {
            val api = ApiClient.retrofit.create(FollowUserRequest::class.java)
            val response = api.unfollowUser(getStreamerChannelId()).awaitResult()
            if (response.isSuccessful) {
                val data = response.apiData
                if (data?.error == null) {
                    setLiveValue(isFollowedData, false)
        }   else {
                    // A server error or failed response puts a retry message into usernameData,
                    // which clearMessage later resets.
                    setLiveValue(usernameData, DimensionUtils.getString(R.string.error_navigation_try_again))
        }   }   else {
                    setLiveValue(usernameData, DimensionUtils.getString(R.string.error_navigation_try_again)) }
        }   else {
            val response = streamingRepository.followUser(getStreamerChannelId())
            if (response.isSuccessful) {
                val data = response.apiData
                if (data?.error == null) {
                    setLiveValue(isFollowedData, true)
        }   else {
                    setLiveValue(usernameData, DimensionUtils.getString(R.string.error_navigation_try_again))
        }   }   else {
                    setLiveValue(usernameData, DimensionUtils.getString(R.string.error_navigation_try_again)) }
        }

        // Set after either branch, whatever the outcome, so the UI can end its pending state.
        setLiveValue(followRequestDoneData, true)
    }

    /** The message has been shown. */
    fun clearMessage() = setLiveValue(usernameData, null)

    fun getStreamerName() = streamerInfo.value?.streamerName.orEmpty()
    fun getStreamerInfo() = streamerInfo.value
    fun getStreamerStatus() = streamerInfo.value?.featured
    fun getStreamerChannelId() = streamerInfo.value?.channel?.channelId.orEmpty()
    fun getStreamerProfile() = streamerInfo.value?.channel ?: EventChannel()
    fun getStreamerDescription() = streamerInfo.value?.channel?.username.orEmpty()

    // ? Setter.
    fun setStreamerInfo(lq: LiveEvent?) {
        streamerInfoData.value = lq
        // A null event or channel leaves the follow state null; direct value assignment means this
        // must run on the main thread.
        isFollowedData.value = streamerInfo.value?.channel?.following
    }
}
