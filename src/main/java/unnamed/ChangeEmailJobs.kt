package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.nortano.android.R
import com.nortano.android.goxui.single.GoxTextInput
import com.nortano.android.screens.account.edit.email.ChangeEmailFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The new email field; its text is the view model's title. */
class EmailInputListener(private val fragment: ChangeEmailFragment) : (GoxTextInput.TextInputState) -> Unit {
    override fun invoke(state: GoxTextInput.TextInputState) {
        val viewModel = ChangeEmailFragment.getViewModelOf(fragment)
        state.header = DimensionUtils.getString(R.string.text_email)
        state.value = viewModel.title
        state.textChangedListener = { _, text -> viewModel.title = text }
    }
}

/** The password field that confirms the change; its text is the view model's description. */
class PasswordInputListener(private val fragment: ChangeEmailFragment) : (GoxTextInput.TextInputState) -> Unit {
    override fun invoke(state: GoxTextInput.TextInputState) {
        val viewModel = ChangeEmailFragment.getViewModelOf(fragment)
        state.header = DimensionUtils.getString(R.string.text_password)
        state.isPassword = true
        state.value = viewModel.description
        state.textChangedListener = { _, text -> viewModel.description = text }
    }
}

/** Sends the new email with the password: result gets the user, or error the refusal. */
class SubmitClickListener(private val fragment: ChangeEmailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.hideKeyboard()
        val viewModel = ChangeEmailFragment.getViewModelOf(fragment)
        viewModel.viewModelScope.launch {
            viewModel.loading.value = true
            val response = (viewModel.arModel.value as ArModel).changeEmail(viewModel.title, viewModel.description)
            if (response.isSuccessful) viewModel.result.value = response.apiData?.data else viewModel.error.value = response.error
            viewModel.loading.value = false
        }
    }
}

/** While the change is sent the button can't be pressed again. */
class SubmitStateJob(private val fragment: ChangeEmailFragment, continuation: Continuation<Unit>?) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        fragment.view?.findViewById<MaterialButton>(ViewIds.btnSubmit)?.isEnabled = ChangeEmailFragment.isLoading(fragment) != true
        return Unit
    }
}
