/*
 * Drives the checkout step of a coin top-up, using a TopUpViewModel shared with the host activity.
 * onViewCreated sets the toolbar, registers five LiveData observers on the view lifecycle and
 * starts loadData in the view model's scope. Loading and payment changes both go to render, which
 * switches between the spinner and the content and binds the payment details. The checkout button
 * checks the phone number typed into the input, then asks for confirmation before starting
 * makePayment. On success the fragment shows a toast and calls recordPayment; a failure state with
 * an error navigates to the confirmation screen with FAILED status.
 */
package com.nortano.android.screens.topup

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.nortano.android.R
import com.nortano.android.goxui.single.GoxTextInput
import com.nortano.android.screens.common.DefaultToolbarActivity
import de.mateware.snacky.Snacky
import kotlinx.android.synthetic.main.fragment_checkout.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.ColorPalette
import unnamed.AppContextHolder
import unnamed.PaymentResult
import unnamed.PlaygroundState
import unnamed.TopUpViewModel
import unnamed.formatAmount
import unnamed.formatPrice
import unnamed.DimensionUtils
import unnamed.hide
import unnamed.isValidPhone
import unnamed.navigateSafely
import unnamed.paymentMethodIcon
import unnamed.show
import unnamed.SnackbarHelper
import unnamed.ToastUtils
import unnamed.fromHtml

class CheckoutFragment : BaseFragment() {

    companion object {
        /**
         * Argument key that TopUpConfirmationFragment reads back under the same literal
         * "payment_status", so the two must change together.
         */
        private const val KEY_PAYMENT_STATUS = "payment_status"

        @JvmStatic
        fun viewModelOf(fragment: CheckoutFragment) = fragment.viewModel
    }

    /**
     * Assigned in onViewCreated before the observers are registered, because the failure observer
     * navigates with it.
     */
    private lateinit var navController: NavController

    /**
     * Scoped to the activity, so all fragments of the same activity share one instance and its
     * state.
     */
    private val viewModel by activityViewModels<TopUpViewModel>()

    /**
     * A null loading value counts as not loading.
     */
    private val isLoading get() = viewModel.loading.value == true

    init {
        layoutResId = R.layout.fragment_checkout

        screenName = "checkout_coin_purchase"
    }

    /**
     * Observers are held as fields, so each registration reuses the same instance. The loading and
     * payment streams both just re-run render, which reads the current values itself.
     */
    private val loadingObserver = Observer<Boolean> { render() }

    private val paymentObserver = Observer<PaymentResult?> { render() }

    /**
     * Switches between the checkout button and its small spinner, apart from the full-screen
     * loading state that render handles.
     */
    private val buttonLoadingObserver = Observer<Boolean> { setButtonLoading(it) }

    private val successObserver = Observer<PaymentResult?> { onPaymentSuccess(it) }

    private val failureObserver = Observer<PlaygroundState?> { navigateOnPaymentFailure(it) }

    private fun setButtonLoading(loading: Boolean) {
        if (loading) {
            btnCheckout.hide()
            btnLoadingSpinner.show()
        } else {
            btnCheckout.show()
            btnLoadingSpinner.hide()
        }
    }

    /**
     * Does nothing for a null result. Otherwise it shows a long toast naming the payment method
     * (empty text if there is none), runs recordPayment on the main thread, and then calls
     * paymentHandled.
     */
    private fun onPaymentSuccess(result: PaymentResult?) {
        result?.let {
            val msg = DimensionUtils.getFormattedString(R.string.payment_success_message, result.paymentMethod ?: "")
            ToastUtils.makeToast(AppContextHolder.context, msg, Toast.LENGTH_LONG).show()
            launch(Dispatchers.Main) { recordPayment(this@CheckoutFragment, result) }
            viewModel.paymentHandled()
        }
    }

    /**
     * Reacts only to a state whose error is non-null; a null state or one without an error is
     * ignored, and paymentHandled is called only after navigating.
     */
    private fun navigateOnPaymentFailure(state: PlaygroundState?) {
        state?.error?.let {
            navController.navigateSafely(
                R.id.navigate_to_payment_confirmation,
                bundleOf(KEY_PAYMENT_STATUS to TopUpConfirmationFragment.PaymentStatus.FAILED)
            )
            viewModel.paymentHandled()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)

        (activity as DefaultToolbarActivity).apply {
            setToolbarTitle(R.string.checkout_title)
            setSubtitle(DimensionUtils.getFormattedString(R.string.topup_kacang_subtitle, "2", "3"))
        }

        // Registered against the view lifecycle, so the observers are removed when the view is
        // destroyed and added again if it is recreated.
        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)
        viewModel.payment.observe(viewLifecycleOwner, paymentObserver)
        viewModel.buttonLoading.observe(viewLifecycleOwner, buttonLoadingObserver)
        viewModel.success.observe(viewLifecycleOwner, successObserver)
        viewModel.failure.observe(viewLifecycleOwner, failureObserver)

        // Launched in the view model's scope rather than the fragment's, so the load follows the
        // view model's lifetime instead of this view's.
        viewModel.viewModelScope.launch {
            loadData(viewModel)
        }
    }

    /**
     * Runs on the main thread. While loading it only shows the spinner. Otherwise it shows the
     * content and, when a payment is present, fills in the method, amount, icon, price breakdown,
     * phone input and button. With no payment the content is shown but left unbound.
     */
    fun render() = launch(Dispatchers.Main) {
        if (isLoading) {
            loadingSpinner?.show()
            clContainer?.hide()
        } else {
            loadingSpinner?.hide()
            clContainer?.show()

            val result = viewModel.payment.value
            result?.let {
                tvPaymentMethodTitle?.text =
                    DimensionUtils.getString(R.string.checkout_payment_method_title)

                // The amount is converted to Int before it is formatted.
                tvKacangAmount?.text =
                    viewModel.payment.value?.let { payment -> formatAmount(payment.kacangAmount.toInt()) }

                // The icon is looked up only when the payment has a method name.
                it.paymentMethod?.let { name ->
                    ivPaymentMethod?.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), name.paymentMethodIcon)
                    )
                }

                // Inside bind, it is the bound view, so the payment is reached through result.
                priceDetail
                    .bind {
                        it.spacing = result.price
                        it.items = result.detailItems
                    }

                etPhoneNumber
                    .bind {
                        it.state = GoxTextInput.TextInputStatus.WHITE
                        it.numericInput = true
                        it.successMessage = DimensionUtils.getString(R.string.valid_phone_number)
                        it.errorMessage = DimensionUtils.getString(R.string.invalid_phone_number)
                        // Each edit stores the number on the view model, and the click handler
                        // reads it at click time.
                        it.textChangedListener = { _, number -> viewModel.phoneNumber = number }
                    }

                tvInfo.text =
                    DimensionUtils.getFormattedString(R.string.checkout_payment_info_template, it.paymentMethod ?: "")

                // Re-rendering replaces the click listener rather than adding another, since a
                // view holds a single click listener.
                btnCheckout.apply {
                    text = DimensionUtils.getString(R.string.text_continue_to_payment)
                    // The phone number is checked on every click. A valid one opens a confirmation
                    // dialog with the method and formatted price; an invalid one shows a two-line
                    // snackbar.
                    setOnClickListener { _ ->
                        if (isValidPhone(viewModel.phoneNumber)) {
                            val dialogTitle = DimensionUtils.getString(R.string.text_continue_to_payment_dialog_title)
                            val msg = fromHtml(
                                DimensionUtils.getFormattedString(
                                    R.string.text_continue_to_payment_dialog_body,
                                    it.paymentMethod ?: "",
                                    formatPrice(it.price)
                                )
                            )
                            // Confirming starts makePayment in the view model's scope, so it keeps
                            // running if the dialog closes or the fragment view is destroyed.
                            val onConfirm: () -> Unit = { viewModel.viewModelScope.launch { makePayment(viewModel) } }

                            val alertDialog =
                                AlertDialog.Builder(requireActivity())
                                    .setTitle(dialogTitle)
                                    .setMessage(msg)
                                    .setPositiveButton(
                                        DimensionUtils.getString(R.string.text_confirm)
                                    ) { _, _ -> onConfirm() }
                                    .setNegativeButton(
                                        android.R.string.cancel
                                    ) { dialog, _ -> dialog.dismiss() }
                                    .create()

                            alertDialog.show()
                        } else {
                            val iconDrawable =
                                ContextCompat.getDrawable(AppContextHolder.context, R.drawable.ic_info)
                            // The snackbar is built against the fragment's root view and handed to
                            // SnackbarHelper with the info icon and text colour.
                            Snacky.builder()
                                .setView(requireView())
                                .setMaxLines(2)
                                .setText(DimensionUtils.getString(R.string.invalid_phone_number))
                                .setTextColor(ColorPalette.snackbarTextColor)
                                .setBackgroundColor(ColorPalette.snackbarBackgroundColor).apply {
                                    SnackbarHelper.showWithIcon(iconDrawable, ColorPalette.snackbarTextColor, this, 0)
                                }
                        }
                    }
                }
            }
        }
    }
}
