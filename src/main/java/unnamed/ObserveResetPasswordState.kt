/*
 * Coroutine body that wires the reset-password screen. It binds the email input to the fragment's
 * view model and attaches click handlers for sending the reset and for going back to log in.
 */
package unnamed

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.nortano.android.R
import com.nortano.android.goxui.single.GoxTextInput
import com.nortano.android.screens.account.edit.password.ResetPasswordFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The reset-password screen: the email typed goes to the view model, reset sends it, log in goes back. */
class ObserveResetPasswordState(private val fragment: ResetPasswordFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = ResetPasswordFragment.getViewModelOf(fragment)
        (fragment.findCachedView(ViewIds.etEmail) as GoxTextInput).bind {
            it.header = DimensionUtils.getString(R.string.text_email)
            // The field starts from any email already held in the view model, so text stored there
            // reappears when this runs again.
            it.value = viewModel.email.orEmpty()
            // Each change to the text overwrites viewModel.email, keeping it equal to the field's
            // content.
            it.textChangedListener = { _, text -> viewModel.email = text }
            Unit
        }
        (fragment.findCachedView(ViewIds.btnReset) as MaterialButton).setOnClickListener {
            fragment.hideKeyboard()
            viewModel.resetPassword()
        }
        (fragment.findCachedView(ViewIds.tvLogin) as TextView).setOnClickListener { fragment.activity?.onBackPressed() }
    }
}
