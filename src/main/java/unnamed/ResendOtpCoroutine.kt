/*
 * Resends a one-time password using the view model's token, and on a failed response records the
 * error message with the crash reporter; without a token it does nothing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResendOtpCoroutine(private val viewModel: OtpViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: OtpViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = resendOtp()

    suspend fun resendOtp() {
        val token = viewModel.otpToken ?: return

        val result = viewModel.repository.resendOtpToken(token = token)

        when {
            result.isSuccessful -> {
            }
            else -> {
                when (val errorResponse = result.error?.error?.message) {
                    else -> {
                        // A missing message is recorded as an empty string.
                        CrashReporter.getInstance().record(errorResponse ?: "")
                    }
                }
            }
        }
    }
}
