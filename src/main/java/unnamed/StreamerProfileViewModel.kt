/*
 * Holds the streamer profile dialog's LiveData, which load fills from the live event request;
 * followData is the read-only view of followState.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The streamer profile dialog: the streamer's live event, whether the user follows them, and a follow's outcome. */
class StreamerProfileViewModel : BaseViewModel() {
    @JvmField val eventData = MutableLiveData<LiveEvent>()
    @JvmField val followState = MutableLiveData<Boolean?>()
    @JvmField val followData: LiveData<Boolean?> = followState
    @JvmField val messageData = MutableLiveData<String>()
    @JvmField val spinnerData = MutableLiveData<Boolean>()
    @JvmField val vibrateData = MutableLiveData<Boolean>()

    /**
     * Runs on viewModelScope, so it stops when the view model is cleared. A missing event posts
     * only the error message and leaves the event and follow state as they were. Otherwise both
     * are set, and following is null when the event has no user.
     */
    fun load(username: String?) = viewModelScope.launch {
        val response = FollowingsRepository().getLiveEvent(username)
        val event = response.apiData?.data
        if (event == null) {
            messageData.value = response.errorMessage
            return@launch
        }
        eventData.value = event
        followState.value = event.user?.following
    }
}
