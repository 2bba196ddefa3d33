package com.nortano.android.screens.topup

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.nortano.android.R
import unnamed.PaymentResult
import unnamed.TopUpViewModel
import unnamed.awaitResult
import unnamed.makePayment
import unnamed.navigateSafely

/** Checks out the chosen product: the server answers what is paid, and how. */
suspend fun loadData(viewModel: TopUpViewModel) {
    viewModel.loading.value = true
    val response = viewModel.service.checkout(viewModel.selectedProduct?.productId).awaitResult()
    viewModel.setLiveValue(viewModel.payment, response.apiData?.data)
    viewModel.loading.value = false
}

suspend fun makePayment(viewModel: TopUpViewModel) = viewModel.makePayment()

/** The invoice is made: the last step shows the payment as processed. */
fun recordPayment(fragment: CheckoutFragment, result: PaymentResult) = Navigation.findNavController(fragment.requireView())
    .navigateSafely(R.id.navigate_to_payment_confirmation, bundleOf("payment_status" to TopUpConfirmationFragment.PaymentStatus.PROCESSED))

/** The checkout's phone field setup, with its fragment (this$1.this$0: the setup is its own scope). */
class PhoneInputConfigurer(@JvmField val `this$0`: CheckoutFragment) {
    @JvmField val `this$1` = this
}
