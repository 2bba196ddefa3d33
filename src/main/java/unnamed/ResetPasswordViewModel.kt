package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The reset-password request: enabled is true while it runs; result is (sent, the message to show). */
class ResetPasswordViewModel : BaseViewModel() {
    @JvmField var email: String? = null
    @JvmField val enabled = MutableLiveData(false)
    @JvmField val result = MutableLiveData<Pair2<Boolean, String>>()

    fun resetPassword() = viewModelScope.launch {
        enabled.value = true
        val response = AuthRepository().resetPassword(email)
        result.value = if (response.isSuccessful) Pair2(true, response.apiData?.get("message")?.asString.orEmpty())
        else Pair2(false, response.errorMessage.orEmpty())
        enabled.value = false
    }
}
