package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The OTP check of userId's account (a mailed code, otpToken naming it, otpReference the mark the
 * mail and the screen share) and the phone-number check of the signed-in user.
 */
class OtpViewModel : BaseViewModel() {
    @JvmField var userId: String? = null
    @JvmField var otpReference: String? = null
    @JvmField var otpToken: String? = null
    @JvmField var phoneNumber: String? = null
    @JvmField val otpLoadingState = MutableLiveData(false)
    @JvmField val otpVerificationState = MutableLiveData<UserInfo?>()
    @JvmField val otpMessageState = MutableLiveData<PlaygroundState?>()
    @JvmField val phoneLoadingState = MutableLiveData(false)
    @JvmField val phoneVerificationState = MutableLiveData<UserInfo?>()
    @JvmField val phoneMessageState = MutableLiveData<PlaygroundState?>()
    val repository by lazy { AuthRepository() }

    /** Asks for a new code; the reference is made here, so the screen can show it at once. */
    fun load() {
        otpReference = List(4) { ('A'..'Z').random() }.joinToString("")
        viewModelScope.launch {
            otpLoadingState.value = true
            val response = repository.requestOtp(userId, otpReference)
            if (response.isSuccessful) otpToken = response.apiData?.getAsJsonObject("data")?.get("otp_token")?.asString
            else otpMessageState.value = response.error
            otpLoadingState.value = false
        }
    }

    fun verifyPhone() = viewModelScope.launch {
        phoneLoadingState.value = true
        val response = repository.verifyPhone(phoneNumber)
        if (response.isSuccessful) phoneVerificationState.value = response.apiData?.user else phoneMessageState.value = response.error
        phoneLoadingState.value = false
    }
}
