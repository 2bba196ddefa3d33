package unnamed

import android.app.Activity
import androidx.core.os.bundleOf
import com.nortano.android.R
import com.nortano.android.screens.onboarding.login.LoginFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** After a log-in: a verified user is stored and the onboarding ends with RESULT_OK; any other verifies first by OTP. */
class UserInfoNavigationCoroutine(private val userInfo: UserInfo, completion: Continuation<*>?, private val fragment: LoginFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Handled once: a view recreated on the way back does not navigate again.
        fragment.getViewModel().navigationState.value = null
        if (userInfo.emailVerified) {
            UserSession.save(userInfo)
            TopUpAnalytics.trackLogin(userInfo)
            fragment.activity?.run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        } else {
            LoginFragment.getNavController(fragment).navigateSafely(R.id.navigate_to_otp_login, bundleOf("user_id" to userInfo.userId))
        }
    }
}
