package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The streamer info tab's profile, loaded when the shared streamer info lacks it. */
class ProfileViewModel : BaseViewModel() {
    @JvmField val eventInfo = MutableLiveData<LiveEvent>()

    fun loadProfile(username: String?) = viewModelScope.launch {
        FollowingsRepository().getLiveEvent(username).apiData?.data?.let { eventInfo.value = it }
    }
}
