/*
 * Drives a social log-in and the username step that follows it, reporting results through
 * LiveData. Each call sets isLoading, awaits the repository, sends the outcome to loginResult,
 * verificationUser or error, then clears isLoading. The user returned by the log-in is kept and
 * its authToken is reused by chooseUsername, so the log-in must succeed first. resetState clears
 * every observable back to idle.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SocialLoginViewModel : BaseViewModel() {
    /**
     * The repository is built on first use through StateFactory.
     */
    private val state: AuthRepository by lazy(StateFactory)
    @JvmField var user: UserInfo? = null
    @JvmField var credentials: SocialCredentials = SocialCredentials()
    @JvmField val isLoading = MutableLiveData<Boolean>().apply { value = false }
    @JvmField val loginResult = MutableLiveData<Pair<UserInfo?, Boolean>?>()
    @JvmField val verificationUser= MutableLiveData<UserInfo?>()
    @JvmField val error = MutableLiveData<PlaygroundState?>()

    fun loginSocialAccount() = viewModelScope.launch(Dispatchers.Main) {
        isLoading.value =true
        withContext(Dispatchers.Default) {
            val response = state.socialLogin(
                credentials.userId,
                credentials.accessToken,
                credentials.refreshToken,
                credentials.provider?.value?:"",
                credentials.email,
                true,
                credentials.userId.isBlank()
            )
            // A registered user whose credentials carry an email goes to verificationUser. Every
            // other success goes to loginResult, for example (user, true) when userId is "". This
            // includes a null user.
            if (response.isSuccessful) {
                user = response.apiData?.user
                user?.let { user ->
                    if (user.isUserRegistered) {
                        if (credentials.email != null) {
                            // This block runs on Dispatchers.Default, so results go through
                            // setLiveValue and are not assigned directly as in chooseUsername.
                            setLiveValue(verificationUser, user)
                        } else {
                            setLiveValue(loginResult, user to credentials.userId.isBlank())
                        }
                    } else {
                        setLiveValue(loginResult, user to credentials.userId.isBlank())
                    }
                } ?: run {
                    setLiveValue(loginResult, user to credentials.userId.isBlank())
                }
            } else {
                setLiveValue(error, response.error)
                // Logs an empty string when the error has no message.
                CrashReporter.getInstance().log(response.error?.error?.message ?:"")
            }
        }
        // Runs after withContext returns, back on the main dispatcher.
        isLoading.value =false
    }
    /** The username step after a social log-in: the user comes back in verificationUser. */
    fun chooseUsername(username: String, email: String?) = viewModelScope.launch(Dispatchers.Main) {
        isLoading.value = true
        // The token is null if no user was saved by a log-in.
        val response = state.chooseUsername(user?.authToken, username, email)
        if (response.isSuccessful) {
            user = response.apiData?.user
            verificationUser.value = user
        } else {
            error.value = response.error
        }
        isLoading.value = false
    }

    fun resetState() = viewModelScope.launch(Dispatchers.Main) {
        isLoading.value = false
        loginResult.value = null
        verificationUser.value = null
        error.value = null
    }

    private object StateFactory : Function0<AuthRepository> {
        override fun invoke(): AuthRepository {
            return AuthRepository()
        }
    }

    enum class SocialProvider(val value :String){
        FACEBOOK("facebook"),
        GOOGLE("google")
    }
}
