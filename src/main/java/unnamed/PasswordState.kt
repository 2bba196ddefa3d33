package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The change-password form: who (username), the current password, the new one twice. */
class PasswordState : BaseViewModel() {
    @JvmField var username: String? = UserPrefs.getUsername()
    @JvmField var password: String? = null
    @JvmField var newPassword: String? = null
    @JvmField var confirmPassword: String? = null
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val submitAllowed = MutableLiveData<Boolean>()
    @JvmField val sent = MutableLiveData<UserInfo>()
    @JvmField val snackbar = MutableLiveData<PlaygroundState>()

    /** Every field filled and the new password typed the same twice. */
    fun updateSubmitAllowed() =
        setLiveValue(submitAllowed, listOf(username, password, newPassword).none { it.isNullOrBlank() } && newPassword == confirmPassword)

    fun submit() = viewModelScope.launch {
        setLiveValue(loading, true)
        val response = ArModel().changePassword(username, password, newPassword)
        if (response.isSuccessful) setLiveValue(sent, response.apiData?.data) else setLiveValue(snackbar, response.error)
        setLiveValue(loading, false)
    }
}
