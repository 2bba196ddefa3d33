/*
 * Fetches the mabar info for one streamer from the remote API and publishes it through LiveData,
 * raising a loading flag while the request runs. Each pair of fields exposes a mutable holder for
 * writing and a read-only LiveData view of the same object.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaygroundViewModel : BaseViewModel() {

    val playgroundRepository: Lazy<ApiRepository> = lazy { ApiRepository() }

    val isLoading = MutableLiveData<Boolean>()
    @JvmField val isLoadingData: LiveData<Boolean> = isLoading

    val mabarInfo = MutableLiveData<MabarInfo?>()
    @JvmField val mabarInfoData  : LiveData<MabarInfo?> = mabarInfo

    @JvmField val playgroundState = MutableLiveData<PlaygroundState>()

    fun getMabarInfo(streamerId: String) = viewModelScope.launch {
        isLoading.value = true
        withContext(Dispatchers.Default) {
            val play = playgroundRepository.value
            val api = ApiClient.retrofit.create(JoinMabarApi::class.java)
            val response = api.getMabarInfo(streamerId).awaitResult()

            // When the response is not successful, mabarInfo keeps whatever value it held before.
            if (response.isSuccessful) {
                val data = response.apiData
                setLiveValue(mabarInfo, data?.data)
            }

        }
        isLoading.value = false
    }
}
