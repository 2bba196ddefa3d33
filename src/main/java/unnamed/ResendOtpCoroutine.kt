package unnamed

class ResendOtpCoroutine(private val viewModel: OTPViewModel) {

    suspend fun resendOtp() {
        // Without a token no request is made.
        val token = viewModel.otpToken ?: return

        val result = viewModel.repository.resendOtpToken(token = token)

        when {
            result.isSuccessful -> {
            }
            else -> {
                // A failed resend is only recorded with the crash reporter. It is neither shown
                // nor retried here.
                when (val errorResponse = result.error?.error?.message) {
                    else -> {
                        CrashReporter.getInstance().record(errorResponse ?: "")
                    }
                }
            }
        }
    }
}
