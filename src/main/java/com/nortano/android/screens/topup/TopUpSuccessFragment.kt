/*
 * Shows the payment success screen: it sets the toolbar title and subtitle, then asks a
 * fragment-scoped view model for user info and calls showResult on the main dispatcher whenever
 * that info arrives. Each new fragment instance gets its own view model, so retrieveUserInfo runs
 * again on every visit.
 */
package com.nortano.android.screens.topup

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.nortano.android.R
import com.nortano.android.screens.common.DefaultToolbarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.DimensionUtils
import unnamed.TopUpSuccessViewModel
import unnamed.UserInfo
import unnamed.showResult

class TopUpSuccessFragment : BaseFragment() {

    init {
        layoutResId = R.layout.fragment_payment_success
        setScreenName("top_up_success")
    }

    /**
     * The emitted UserInfo is not read here; showResult receives only the fragment.
     */
    private val resultObserver = Observer<UserInfo> {
        launch(Dispatchers.Main) { showResult(this@TopUpSuccessFragment) }
    }

    private val viewModel by viewModels<TopUpSuccessViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as DefaultToolbarActivity).also {
            it.setToolbarTitle(R.string.payment_confirmation_success_title)
            it.setSubtitle(DimensionUtils.getFormattedString(R.string.topup_kacang_subtitle, "3", "3"))
        }
        viewModel.userInfo.observe(viewLifecycleOwner, resultObserver)
        viewModel.retrieveUserInfo()
    }
}
