package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaygroundViewModel : BaseViewModel() {

    private val playgroundRepository: Lazy<ApiRepository> = lazy { ApiRepository() }

    private val isLoading = MutableLiveData<Boolean>()
    val isLoadingData: LiveData<Boolean> get() = isLoading

    private val mabarInfo = MutableLiveData<MabarInfo?>()
    val mabarInfoData  : LiveData<MabarInfo?> get() = mabarInfo

    val playgroundState = MutableLiveData<PlaygroundState>()

    /**
     * Loading flag is set and cleared on the viewModelScope dispatcher, while the request runs on
     * Default.
     */
    fun getMabarInfo(streamerId: String) = viewModelScope.launch {
        isLoading.value = true
        withContext(Dispatchers.Default) {
            val play = playgroundRepository.value
            val api = ApiClient.retrofit.create(JoinMabarApi::class.java)
            val response = api.getMabarInfo(streamerId).awaitResult()

            if (response.isSuccessful) {
                val data = response.apiData
                // Only a successful response updates mabarInfo; a failed one keeps the previous
                // value.
                setLiveValue(mabarInfo, data?.data)
            }

        }
        isLoading.value = false
    }
}
