package unnamed

import com.nortano.android.goxui.single.OtpTextInput
import com.nortano.android.screens.onboarding.otp.OTPVerificationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a resend the typed code is cleared, for the new one. */
class ResendUpdateCoroutine(private val fragment: OTPVerificationFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.findViewCached(ViewIds.otpTextInput) as OtpTextInput?)?.text?.clear()
    }
}
