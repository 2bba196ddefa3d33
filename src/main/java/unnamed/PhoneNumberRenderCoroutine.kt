/*
 * Wires the phone-number step of onboarding. The input is prefilled from the view model's
 * phoneNumber and writes back to it, continue hides the keyboard and starts verifyPhone, and back
 * hands off to the activity's back handling. Views are read through findViewCached, so this must
 * run once the fragment's view exists.
 */
package unnamed

import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.nortano.android.R
import com.nortano.android.goxui.single.GoxTextInput
import com.nortano.android.screens.onboarding.otp.PhoneNumberVerificationFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The phone-number screen: the number typed goes to the view model, continue sends it, back leaves. */
class PhoneNumberRenderCoroutine(private val fragment: PhoneNumberVerificationFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = PhoneNumberVerificationFragment.viewModelOf(fragment)
        (fragment.findViewCached(ViewIds.etPhoneNumber) as GoxTextInput).bind {
            it.header = DimensionUtils.getString(R.string.text_phone_number)
            // A null number shows an empty field instead of failing.
            it.value = viewModel.phoneNumber.orEmpty()
            it.numericInput = true
            // Every edit writes the whole text back, so the view model holds what is on screen
            // when continue is pressed.
            it.textChangedListener = { _, text -> viewModel.phoneNumber = text }
            Unit
        }
        (fragment.findViewCached(ViewIds.btnContinue) as MaterialButton).setOnClickListener {
            PhoneNumberVerificationFragment.hideKeyboardOf(fragment)
            viewModel.verifyPhone()
        }
        (fragment.findViewCached(ViewIds.tvBack) as TextView).setOnClickListener { fragment.activity?.onBackPressed() }
    }
}
