/*
 * Shows the accounts the user follows under the "following" title. The followings data feeds one
 * lazily created list observer, bound to the view lifecycle, and loading starts in the view
 * model's scope.
 */
package com.nortano.android.screens.account.follow

import androidx.lifecycle.viewModelScope
import com.nortano.android.R
import kotlinx.coroutines.launch
import unnamed.BaseFollowListFragment
import com.nortano.android.screens.common.DefaultToolbarActivity
import unnamed.ListObserver
import unnamed.loadFollowings

class FollowFragment : BaseFollowListFragment() {

    private val adapterLazy = lazy { ListObserver(this) }

    init {
        listKey = "followings_list"
    }

    override fun setupView() {
        (activity as DefaultToolbarActivity).setToolbarTitle(R.string.text_following)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.followings.observe(viewLifecycleOwner, adapterLazy.value)
        // Because it runs in the view model's scope, leaving the view does not cancel the load.
        viewModel.viewModelScope.launch {
            viewModel.loadFollowings()
        }
    }

}
