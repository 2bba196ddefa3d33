/*
 * Holds account screen state as LiveData: the follower and following counts start from stored
 * prefs, and the current user is fetched off the main thread and published back on Main. Logout
 * reuses the two loading flags, one as a busy signal and one as its result. Each action runs in
 * viewModelScope, so it is cancelled along with the view model.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel : BaseViewModel() {
    val userRepository by lazy { FollowingsRepository() }
    private val apiService by lazy { ApiService() }
    val userInfo = MutableLiveData<UserInfo>()

    /**
     * Seeded once at construction from the stored value, and nothing in this class writes it
     * again. followersCount below works the same way.
     */
    val followingsCount = MutableLiveData<Int>().apply {
        value = UserPrefs.getPrefs().getInt("user_followings")
    }
    val followings = MutableLiveData<List<ChatUser>?>()

    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    val followersCount = MutableLiveData<Int>().apply {
        value = UserPrefs.getPrefs().getInt("user_followers")
    }

    val followers = MutableLiveData<List<ChatUser>?>()

    val isFollowersLoading = MutableLiveData<Boolean>()

    val isFollowingsLoading = MutableLiveData<Boolean>()

    fun retrieveCurrentUserInfo() = viewModelScope.launch {
        val userId = UserPrefs.getUserId()
        // A blank stored id means no signed-in user, so no request is made and userInfo keeps its
        // current value.
        if (userId.isNotBlank()) {
            withContext(Dispatchers.Default) {
                val apiResponse = userRepository.getUserInfo(userId)
                // On a failed response nothing is published and observers keep the previous user.
                // A successful response with no data still passes null on.
                if (apiResponse.isSuccessful)
                    launch(Dispatchers.Main) {
                        val freshUserInfo = apiResponse.apiData?.data
                        TopUpAnalytics.setUser(freshUserInfo)
                        // The page draws from prefs: the fetched user goes there first.
                        if (freshUserInfo != null) UserSession.saveProfile(freshUserInfo)
                        setLiveValue(userInfo, freshUserInfo)
                    }
            }
        }
    }

    /** Signs out: isFollowingsLoading while the call runs, then isFollowersLoading tells whether it worked. */
    fun logout() = viewModelScope.launch {
        setLiveValue(isFollowingsLoading, true)
        // A new repository is created for each call. If the call fails, the session is kept and
        // the result flag ends up false.
        val loggedOut = AuthRepository().logout().isSuccessful
        if (loggedOut) UserSession.clear()
        setLiveValue(isFollowingsLoading, false)
        setLiveValue(isFollowersLoading, loggedOut)
    }
}
