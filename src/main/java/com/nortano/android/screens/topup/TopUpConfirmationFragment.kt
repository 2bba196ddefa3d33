/*
 * Shows the outcome of a top-up after checkout. onCreate reads the PaymentStatus argument, which
 * CheckoutFragment passes as FAILED. onViewCreated then sets the toolbar and runs
 * loadPaymentStatus on the main thread.
 */
package com.nortano.android.screens.topup

import android.os.Bundle
import android.view.View
import com.nortano.android.R
import com.nortano.android.screens.common.DefaultToolbarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.DimensionUtils
import java.io.Serializable

/**
 * Top-up confirmation page
 */
class TopUpConfirmationFragment : BaseFragment() {

    var paymentStatus: PaymentStatus? = null

    init {
        layoutResId = R.layout.fragment_payment_confirmation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing argument, or one that is not a PaymentStatus, leaves the status null.
        paymentStatus = arguments?.getSerializable("payment_status") as? PaymentStatus
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as DefaultToolbarActivity).apply {
            setToolbarTitle(R.string.checkout_confirmation_title)
            setSubtitle(DimensionUtils.getFormattedString(R.string.topup_kacang_subtitle, "3", "3"))
        }

        launch(Dispatchers.Main) { loadPaymentStatus(this@TopUpConfirmationFragment) }
    }

    /**
     * Serializable so that a value can be put into the argument Bundle through bundleOf.
     */
    enum class PaymentStatus : Serializable {
        PROCESSED,
        FAILED
    }
}
