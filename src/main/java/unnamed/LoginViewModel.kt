package unnamed

import androidx.lifecycle.MutableLiveData

/** The login form (username, password) and what the sign-in gives: loading, the user or the error. */
class LoginViewModel : BaseViewModel() {
    @JvmField var username: String? = null
    @JvmField var password: String? = null
    @JvmField val loadingState = MutableLiveData(false)
    @JvmField val navigationState = MutableLiveData<UserInfo?>()
    @JvmField val messageState = MutableLiveData<PlaygroundState?>()
    val repository by lazy { AuthRepository() }
}
