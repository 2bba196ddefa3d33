/*
 * Sets up the username screen once. The text fields write into two local variables, and the
 * continue button sends whatever those hold to the view model's chooseUsername.
 */
package unnamed

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.nortano.android.R
import com.nortano.android.goxui.single.GoxTextInput
import com.nortano.android.screens.onboarding.ChooseUsernameFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The username form after a social log-in; the email field shows when the sign-in had no email.
 * Continue sends them, back leaves.
 */
class ChooseUsernameLaunchLambda(private val fragment: ChooseUsernameFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = ChooseUsernameFragment.getViewModelOf(fragment)
        // Starts empty, so pressing continue before any typing sends an empty username.
        var username = ""
        var email = viewModel.credentials.email
        (fragment.findViewCached(ViewIds.etUsername) as GoxTextInput).bind {
            it.header = DimensionUtils.getString(R.string.text_username)
            it.textChangedListener = { _, text -> username = text }
            Unit
        }
        val etEmail = fragment.findViewCached(ViewIds.etEmail) as GoxTextInput
        // The email field is bound even when hidden, so a hidden field leaves email at the
        // credentials' value, null included, and that value is what gets sent.
        if (fragment.isEmailBlank) etEmail.show() else etEmail.hide()
        etEmail.bind {
            it.header = DimensionUtils.getString(R.string.text_email)
            it.value = email.orEmpty()
            it.textChangedListener = { _, text -> email = text }
            Unit
        }
        (fragment.findViewCached(ViewIds.btnContinue) as MaterialButton).setOnClickListener {
            ChooseUsernameFragment.hideKeyboardOf(fragment)
            // The variables are read at click time, so the latest text of both fields is sent.
            viewModel.chooseUsername(username, email)
        }
        (fragment.findViewCached(ViewIds.tvBack) as TextView).setOnClickListener { fragment.activity?.onBackPressed() }
    }
}
