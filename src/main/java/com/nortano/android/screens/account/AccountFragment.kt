/*
 * Shows the signed-in user's profile: avatar, name, coin balance and following and follower
 * counts, all read from UserPrefs. These are rebound whenever the AccountViewModel emits new user
 * info or counts. When its view is created, the fragment either forwards to a pending destination
 * held by the host activity, or does the full setup. The full setup wires observers, settings rows
 * and pull-to-refresh, binds cached values at once and asks the view model for fresh data. The
 * view model is shared with the activity, and the count loaders run in the view model's own scope.
 */
package com.nortano.android.screens.account

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.nortano.android.R
import com.nortano.android.screens.topup.CoinPurchaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AccountClickListener
import unnamed.AccountFollowersCountLoader
import unnamed.AccountFollowingsCountLoader
import unnamed.AccountViewModel
import unnamed.AppContextHolder
import unnamed.BaseFragment
import com.nortano.android.screens.common.DefaultToolbarActivity
import unnamed.DimensionUtils
import unnamed.SizeClass
import unnamed.Titled
import unnamed.ToastUtils
import unnamed.UserInfo
import unnamed.UserPrefs
import unnamed.ViewIds
import unnamed.formatAmount
import unnamed.formatCount
import unnamed.hide
import unnamed.launchActivity
import unnamed.navigateSafely
import unnamed.navigateToRoute
import unnamed.show

class AccountFragment : BaseFragment() {
    init {
        layoutResId = R.layout.fragment_account
        screenName = "account"
    }

    private lateinit var navController: NavController

    private val viewModel by activityViewModels<AccountViewModel>()

    /**
     * Built once per fragment. The target is a 56 dp square, and the transformed image is cached
     * on disk. The image is center-cropped, then rounded. GranularRoundedCorners takes top-left,
     * top-right, bottom-right, bottom-left, so the top-left corner uses SizeClass.x8 and the other
     * three use SizeClass.x2.
     */
    private val requestOptions: RequestOptions = run {
        val avatarSize = DimensionUtils.dpToPx(56)
        RequestOptions()
            .override(avatarSize, avatarSize)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.bg_avatar_placeholder)
            .transform(CenterCrop(), GranularRoundedCorners(SizeClass.x8.sizeBytes.toFloat(), SizeClass.x2.sizeBytes.toFloat(), SizeClass.x2.sizeBytes.toFloat(), SizeClass.x2.sizeBytes.toFloat()))
    }

    /**
     * Stops the pull-to-refresh spinner and rebinds both sections from UserPrefs. The emitted
     * UserInfo itself is not read.
     */
    private val refreshObserver = object : Observer<UserInfo> {
        override fun onChanged(u: UserInfo) {
            requireView().findViewById<SwipeRefreshLayout>(ViewIds.ptrLayout).isRefreshing = false
            bindProfile()
            bindFollowCounts()
        }
    }
    /**
     * Both count observers ignore the emitted value and reread the counts from UserPrefs.
     */
    private val followingCountObserver = Observer<Int> { count -> bindFollowCounts() }
    private val followersCountObserver = Observer<Int> { count -> bindFollowCounts() }
    private val loadingObserver = Observer<Boolean> { isLoading -> setLoading(isLoading) }
    /**
     * On true, returns RESULT_OK to the activity's caller and closes the activity. On false, shows
     * a long toast.
     */
    private val logoutObserver = Observer<Boolean> { isLogoutSuccess ->
        if (isLogoutSuccess) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            val msg = DimensionUtils.getString(R.string.logout_failed)
            ToastUtils.makeToast(AppContextHolder.context, msg, Toast.LENGTH_LONG).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navController = Navigation.findNavController(view)
        // A non-blank pendingDestination on a Titled host takes priority. The fragment navigates
        // there and clears the field, so the next time this view is created the normal setup runs
        // instead of redirecting again. Nothing in the else branch is wired in that case.
        val pendingDestination = (activity as? Titled)?.pendingDestination
        if (!pendingDestination.isNullOrBlank()) {
            navController.navigateToRoute(pendingDestination)
            (activity as? Titled)?.pendingDestination = null
        } else {
            (activity as DefaultToolbarActivity).setToolbarTitle(R.string.account_profile_title)

            requireView().findViewById<SwipeRefreshLayout>(ViewIds.ptrLayout).setOnRefreshListener { viewModel.retrieveCurrentUserInfo() }
            // Observers are tied to viewLifecycleOwner, so they stop with the view and their
            // requireView calls find a view.
            viewModel.userInfo.observe(viewLifecycleOwner, refreshObserver)
            viewModel.followingsCount.observe(viewLifecycleOwner, followingCountObserver)
            viewModel.followersCount.observe(viewLifecycleOwner, followersCountObserver)
            viewModel.isFollowingsLoading.observe(viewLifecycleOwner, loadingObserver)
            viewModel.isFollowersLoading.observe(viewLifecycleOwner, logoutObserver)

            // Each row gets an AccountClickListener built from its own index, 0 to 6, and this
            // fragment.
            requireView().findViewById<TextView>(ViewIds.btnChangeEmail).setOnClickListener(AccountClickListener(0, this))
            requireView().findViewById<TextView>(ViewIds.btnChangePassword).setOnClickListener(AccountClickListener(1, this))
            requireView().findViewById<TextView>(ViewIds.btnPrivacyPolicy).setOnClickListener(AccountClickListener(2, this))
            requireView().findViewById<TextView>(ViewIds.btnTermsCondition).setOnClickListener(AccountClickListener(3, this))
            // The safe calls let layouts without these two rows pass. The other rows must exist,
            // or calling setOnClickListener on the null result throws.
            requireView().findViewById<TextView>(ViewIds.btnAboutVersion)?.setOnClickListener(AccountClickListener(4, this))
            requireView().findViewById<TextView>(ViewIds.btnHelpSupport)?.setOnClickListener(AccountClickListener(5, this))
            requireView().findViewById<MaterialButton>(ViewIds.btnSignOut).setOnClickListener(AccountClickListener(6, this))

            // Cached prefs are bound first, so the screen is filled before retrieveCurrentUserInfo
            // answers; refreshObserver rebinds when it does.
            bindProfile()
            bindFollowCounts()
            viewModel.retrieveCurrentUserInfo()

            // Launched in viewModelScope rather than a fragment scope, so the loads continue if
            // the view is destroyed; the view model is activity-scoped through activityViewModels.
            viewModel.viewModelScope.launch(block = AccountFollowingsCountLoader(viewModel, null))
            viewModel.viewModelScope.launch(block = AccountFollowersCountLoader(viewModel, null))
        }
    }

    /**
     * Returns the Job of a coroutine on the main dispatcher. Counts come from the
     * "user_followings" and "user_followers" pref strings, passed through formatCount. Each row's
     * click navigates to its follow list.
     */
    fun bindFollowCounts(): Job = launch(Dispatchers.Main) {
        val llFollowing = requireView().findViewById<LinearLayout>(ViewIds.llFollowing)
        val tvFollowing = requireView().findViewById<TextView>(ViewIds.tvFollowing)
        tvFollowing.text = UserPrefs.getPrefs().getString("user_followings").formatCount()
        llFollowing.setOnClickListener { navController.navigateSafely(R.id.navigate_to_follow_list) }

        val llFollowers = requireView().findViewById<LinearLayout>(ViewIds.llFollowers)
        val tvFollowers = requireView().findViewById<TextView>(ViewIds.tvFollowers)
        tvFollowers.text = UserPrefs.getPrefs().getString("user_followers").formatCount()
        llFollowers.setOnClickListener { navController.navigateSafely(R.id.navigate_to_followers_list) }
    }

    /**
     * Reads avatar, name and coin balance from UserPrefs on every call, so calling it again after
     * the prefs change refreshes the header. Glide.with(this) ties the avatar load to the
     * fragment's lifecycle.
     */
    fun bindProfile() {
        val requestManager = Glide.with(this)
        val avatarUrl = UserPrefs.getUserAvatar()
        val avatarSize = SizeClass.x56.sizeBytes
        val request = requestManager.asDrawable()
        request.load(avatarUrl)
        request.apply(requestOptions).into(requireView().findViewById<ImageView>(ViewIds.ivAvatar))
        requireView().findViewById<TextView>(ViewIds.tvUsername).text = UserPrefs.getUsername()
        requireView().findViewById<MaterialButton>(ViewIds.btnEditProfile).apply {
            text = DimensionUtils.getString(R.string.text_edit_profile)
            setOnClickListener { navController.navigateSafely(R.id.navigate_edit_profile) }
        }
        requireView().findViewById<TextView>(ViewIds.tvCoinAmount).text = formatAmount(UserPrefs.getPrefs().getInt("user_coin"))
        requireView().findViewById<ImageButton>(ViewIds.btnTopUp).setOnClickListener { launchActivity(CoinPurchaseActivity::class) }
    }
}

/**
 * Private extension used by loadingObserver. While loading, the spinner is shown and the sign-out
 * button hidden; otherwise the reverse. The safe calls make it do nothing once the view is gone.
 */
private fun AccountFragment.setLoading(isLoading: Boolean) {
    if (isLoading) {
        view?.findViewById<SpinKitView>(ViewIds.loadingSpinner)?.show()
        view?.findViewById<MaterialButton>(ViewIds.btnSignOut)?.hide()
    } else {
        view?.findViewById<SpinKitView>(ViewIds.loadingSpinner)?.hide()
        view?.findViewById<MaterialButton>(ViewIds.btnSignOut)?.show()
    }
}
