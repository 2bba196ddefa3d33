package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Checks the typed code: the verified user is stored as the session and goes to otpVerificationState. */
class VerifyOtpCoroutine(private val viewModel: OtpViewModel, private val otp: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        otpLoadingState.value = true
        val response = repository.verifyOtp(otpToken, otp)
        if (response.isSuccessful) {
            response.apiData?.user?.let {
                UserSession.save(it)
                TopUpAnalytics.trackLogin(it)
                otpVerificationState.value = it
            }
        } else {
            otpMessageState.value = response.error
        }
        otpLoadingState.value = false
    }
}
