package com.nortano.android.screens.account.edit.email

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.nortano.android.R
import com.nortano.android.screens.common.DefaultToolbarActivity
import de.mateware.snacky.Snacky
import kotlinx.android.synthetic.main.fragment_change_email.*
import unnamed.AppContextHolder
import unnamed.ArViewModel
import unnamed.BaseFragment
import unnamed.ColorPalette
import unnamed.CoroutineUtils
import unnamed.EmailInputListener
import unnamed.PasswordInputListener
import unnamed.PlaygroundState
import unnamed.SnackbarHelper
import unnamed.SubmitClickListener
import unnamed.SubmitStateJob
import unnamed.UserInfo
import kotlinx.coroutines.Dispatchers
import unnamed.localizedString
import unnamed.showDialog

/**
 * Fragment for managing the account email change. */
class ChangeEmailFragment : BaseFragment() {

    init {
        layoutResId = R.layout.fragment_change_email
        setScreenName("change_email")
    }

    val viewModel: ArViewModel by viewModels()

    /**
     * Launch a job that updates the form whenever the loading flag changes. */
    val validityObserver = Observer<Boolean> {
        // Runs on every change of the loading flag, true or false, and launches a new
        // SubmitStateJob each time.
        CoroutineUtils.launch(this, Dispatchers.Main, null, SubmitStateJob(this, null), 2, null)
    }

    /**
     * Show a dialog once the verification email was sent. */
    val sentObserver = Observer<UserInfo> { result ->

        result?.let {

            // A null result shows no dialog.
            showDialog(
                localizedString(R.string.email_verification_sent_title),
                localizedString(R.string.email_verification_sent_message)
            )
        }
    }

    /**
     * Show a Snack bar inside activity to visually alert the user. */
    val messageObserver = Observer<PlaygroundState> { state ->

        val anchor = requireView()
        // A null state or a null error still shows the snackbar, with an empty text.
        val message = state?.error?.message.orEmpty()
        val builder = Snacky.builder()
            .setView(anchor)
            .setMaxLines(2)
            .setText(message)
            .setTextColor(ColorPalette.lightColor)
            .setBackgroundColor(ColorPalette.errorColor)
        SnackbarHelper.showWithIcon(
            ContextCompat.getDrawable(AppContextHolder.context, R.drawable.ic_info),
            ColorPalette.lightColor,
            builder,
            0
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // A result for request code 9090 closes the screen whatever its result code, and only
        // after super has handled it.
        if (requestCode == 9090) {

            activity?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed. messageObserver calls requireView, which needs a live view.
        viewModel.loading.observe(viewLifecycleOwner, validityObserver)

        viewModel.result.observe(viewLifecycleOwner, sentObserver)

        viewModel.error.observe(viewLifecycleOwner, messageObserver)

        (activity as DefaultToolbarActivity).setToolbarTitle(R.string.account_change_email_title)

        etEmail.bind(EmailInputListener(this))

        etPassword.bind(PasswordInputListener(this))

        btnSubmit.setOnClickListener(SubmitClickListener(this))
    }

    /**
     * Static accessors used by the listeners and jobs bound to this screen. */
    companion object {
        @JvmStatic
        fun getViewModelOf(fragment: ChangeEmailFragment): ArViewModel {
            return fragment.viewModel
        }

        @JvmStatic
        fun reloadScreen(fragment: ChangeEmailFragment) {

            fragment.reload()
        }

        @JvmStatic
        fun isLoading(fragment: ChangeEmailFragment): Boolean? {
            // This is null until the view model has set a loading value.
            return fragment.viewModel.loading.value
        }
    }
}
