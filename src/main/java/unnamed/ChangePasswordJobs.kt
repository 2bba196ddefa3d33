/*
 * Builds the change-password screen once its view exists. Each of the four text fields gets a
 * header and a listener that copies its text into the shared view model, and the submit button
 * hands off to the view model. The new and confirm fields run the fragment's submitForm after each
 * change. A separate job mirrors the view model's loading flag onto the spinner and the button.
 * The field callbacks reach the fragment through the ObservePasswordState they are created with.
 */
package unnamed

import android.view.View
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.nortano.android.R
import com.nortano.android.goxui.single.GoxTextInput
import com.nortano.android.screens.account.edit.password.ChangePasswordFragment
import com.nortano.android.screens.common.DefaultToolbarActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Sets up the change-password form: the fields, each typed into the view model, and the button that sends it. */
class ObservePasswordState(@JvmField val fragment: ChangePasswordFragment, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.activity as DefaultToolbarActivity).setToolbarTitle(R.string.account_change_password_title)
        // The view model is fetched once here, and the lambdas below capture it, so every later
        // keystroke writes to this same view model.
        val viewModel = ChangePasswordFragment.getViewModelOf(fragment)
        (fragment.findCachedView(ViewIds.etUsername) as GoxTextInput).bind(UsernameFieldCallback(this))
        (fragment.findCachedView(ViewIds.etCurrentPassword) as GoxTextInput).bind(PasswordFragmentRef(this))
        (fragment.findCachedView(ViewIds.etNewPassword) as GoxTextInput).bind {
            it.header = DimensionUtils.getString(R.string.text_new_password)
            it.isPassword = true
            // The text is stored before submitForm runs, so the view model already holds the
            // latest value of either new-password field when it is called.
            it.textChangedListener = { _, text -> viewModel.newPassword = text; ChangePasswordFragment.submitForm(fragment) }
        }
        (fragment.findCachedView(ViewIds.etConfirmPassword) as GoxTextInput).bind {
            it.header = DimensionUtils.getString(R.string.text_confirm_password)
            it.isPassword = true
            it.successMessage = DimensionUtils.getString(R.string.text_password_confirmed)
            it.errorMessage = DimensionUtils.getString(R.string.text_password_not_match)
            it.textChangedListener = { _, text -> viewModel.confirmPassword = text; ChangePasswordFragment.submitForm(fragment) }
        }
        // The !! requires the layout to contain the submit button; without it, setup ends with a
        // NullPointerException.
        fragment.findCachedView(ViewIds.btnSubmit)!!.setOnClickListener { fragment.hideKeyboard(); viewModel.submit() }
    }
}

/** The username field, filled with the stored user's name. */
class UsernameFieldCallback(@JvmField val `this$0`: ObservePasswordState) : (GoxTextInput.TextInputState) -> Unit {
    override fun invoke(state: GoxTextInput.TextInputState) {
        state.header = DimensionUtils.getString(R.string.text_username)
        // The field is prefilled with the view model's username, or an empty string when it has
        // none.
        state.value = ChangePasswordFragment.getViewModelOf(`this$0`.fragment).username.orEmpty()
        @Suppress("UNCHECKED_CAST")
        state.textChangedListener = UsernameChangeHandler(this) as (View, String) -> Unit
    }
}

/** The current password field. */
class PasswordFragmentRef(@JvmField val `this$0`: ObservePasswordState) : (GoxTextInput.TextInputState) -> Unit {
    override fun invoke(state: GoxTextInput.TextInputState) {
        state.header = DimensionUtils.getString(R.string.text_current_password)
        state.isPassword = true
        @Suppress("UNCHECKED_CAST")
        state.textChangedListener = PasswordSubmitHandler(this) as (View, String) -> Unit
    }
}

/** While the change is sent a spinner shows and the button can't be pressed. */
class UpdateLoadingState(private val fragment: ChangePasswordFragment, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both views are looked up as nullable, so a layout missing either one just skips it. For
        // example, loading true shows the spinner and disables the button.
        val loading = ChangePasswordFragment.isLoadingValue(fragment)
        (fragment.findCachedView(ViewIds.loadingSpinner) as SpinKitView?)?.let { if (loading) it.show() else it.hide() }
        (fragment.findCachedView(ViewIds.btnSubmit) as MaterialButton?)?.isEnabled = !loading
    }
}
