/*
 * Loads up to 20 top fans of a channel into rankings, with loading set to true while the request
 * runs.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** A channel's top fans ("sultans"), by the coins they gave. */
class LeaderboardViewModel : BaseViewModel() {
    val rankings = MutableLiveData<List<LeaderboardEntry>>()
    val loading = MutableLiveData<Boolean?>()

    fun loadTopFansFromUser(channelId: String?) = viewModelScope.launch {
        loading.value = true
        val response = ApiClient.retrofit.create(StreamingService::class.java).getTopFans(channelId, 20).awaitResult()
        // A failed request leaves the previous rankings as they were; loading is still reset to
        // false.
        if (response.isSuccessful) rankings.value = response.apiData?.items
        loading.value = false
    }
}
