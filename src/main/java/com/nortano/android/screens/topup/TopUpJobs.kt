/*
 * Fills the confirmation screen's title and message from the fragment's payment status: FAILED
 * picks the failure strings, and any other status picks the processed strings. It needs the
 * fragment's view to exist.
 */
package com.nortano.android.screens.topup

import android.widget.TextView
import com.nortano.android.R
import unnamed.ViewIds

fun loadPaymentStatus(fragment: TopUpConfirmationFragment) {
    val failed = fragment.paymentStatus == TopUpConfirmationFragment.PaymentStatus.FAILED
    fragment.requireView().findViewById<TextView>(ViewIds.tvStatusTitle)
        .setText(if (failed) R.string.payment_failed_title else R.string.payment_processed_title)
    fragment.requireView().findViewById<TextView>(ViewIds.tvStatus)
        .setText(if (failed) R.string.payment_failed_message else R.string.payment_processed_message)
}
