/*
 * Hosts the signed-in home screen: a bottom-navigation tab controller over one fragment container,
 * a toolbar avatar, exit on a double back press, and Play in-app update and review handling.
 * onCreate registers the update listener, runs init, then attaches every tab fragment. init either
 * sets up the toolbar and loads home or opens onboarding. Results from onboarding (100) and other
 * screens (101, 102) come back through onActivityResult. The controller, avatar and snackbar all
 * find their views through one per-activity id cache.
 */
package com.nortano.android.screens.home

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nortano.android.R
import com.nortano.android.screens.onboarding.OnboardingActivity
import de.mateware.snacky.Snacky
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppContextHolder
import unnamed.AppUpdateListener
import unnamed.AppUpdateSuccessListener
import unnamed.BaseActivity
import unnamed.ColorPalette
import unnamed.CoroutineUtils
import unnamed.ExploreTabViewModel
import unnamed.HomeAppUpdateListener
import unnamed.HomeSharedViewModel
import unnamed.HomeTabController
import unnamed.HomeTabFragment
import unnamed.HomeViewModel
import unnamed.InstallUpdateClickListener
import unnamed.MyAccountClickListener
import unnamed.NotificationsTabViewModel
import unnamed.PlayStoreReviewManager
import unnamed.DimensionUtils
import unnamed.SizeClass
import unnamed.TabChangeListener
import unnamed.TabReselectedListener
import unnamed.BottomNavListener
import unnamed.ToastUtils
import unnamed.UpdateChecker
import unnamed.UserPrefs
import unnamed.ViewIds
import kotlinx.coroutines.Dispatchers
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.gms.tasks.TaskExecutors
import unnamed.launchActivityForResult
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.GlobalScope
import com.google.android.play.core.install.InstallStateUpdatedListener
import java.util.Locale
import kotlin.system.exitProcess

class HomeActivity : BaseActivity(), TabChangeListener {

    init {
        layoutId = R.layout.activity_home
    }

    override fun applyEnterTransition() {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
    }

    override fun applyExitTransition() {
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up)
    }

    /**
     * Zero shows the action bar and any other value hides it. Before init has set the toolbar as
     * the action bar, supportActionBar is null and nothing happens.
     */
    override fun setToolbarVisible(visible: Int) {
        if (visible != 0) {
            supportActionBar?.hide()
        } else {
            supportActionBar?.show()
        }
    }

    private val toolbar by lazy { findViewById<View>(R.id.toolbar) as Toolbar }
    private val homeViewModel: HomeSharedViewModel by viewModels()
    private val profileViewModel: HomeViewModel by viewModels()
    private val exploreViewModel: ExploreTabViewModel by viewModels()
    private val settingsViewModel: NotificationsTabViewModel by viewModels()

    /**
     * Built on first access, so the toolbar and bottom navigation must already be inflated; the
     * toolbar lookup uses !! and throws if the view is absent.
     */
    val navigator: HomeTabController by lazy {
        HomeTabController(
            this,
            supportFragmentManager,
            R.id.fragmentContainerView,
            findViewCached(ViewIds.toolbar)!!,
            findViewCached(ViewIds.bottomNavigationView) as BottomNavigationView
        )
    }

    /**
     * With a saved token, the toolbar becomes a titleless action bar, the avatar loads and home
     * content starts loading. Without one, onboarding opens with code 100, and a successful result
     * calls this method again.
     */
    fun init() {
        if (UserPrefs.hasUserToken()) {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            loadAvatar()
            (findViewCached(ViewIds.ivMyAccount) as ImageView?)?.setOnClickListener(MyAccountClickListener(this))
            launch(Dispatchers.Main) {
                CoroutineUtils.loadHome(this@HomeActivity)
            }
        } else {
            launchActivityForResult(OnboardingActivity::class, 100)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        launch(Dispatchers.Main) {
            when (requestCode) {
                // Onboarding returned: only a success that also left a token re-runs init and
                // refreshes the shared, explore and notifications view models; any other outcome
                // closes the activity.
                100 -> {
                    if (resultCode == Activity.RESULT_OK && UserPrefs.hasUserToken()) {
                        init()
                        homeViewModel.refresh()
                        exploreViewModel.viewModelScope.launch {
                            exploreViewModel.loadFollowings()
                        }
                        exploreViewModel.refresh()
                        settingsViewModel.refresh()
                    } else {
                        finish()
                    }
                }

                101 -> {
                    // A success with no token left means the user signed out, so cached followings
                    // are cleared and onboarding starts again; the update check resumes in every
                    // case.
                    if (resultCode == Activity.RESULT_OK && !UserPrefs.hasUserToken()) {
                        exploreViewModel.viewModelScope.launch {
                            exploreViewModel.clearFollowings()
                        }
                        launchActivityForResult(OnboardingActivity::class, 100)
                    }
                    resumeUpdateCheck(this@HomeActivity)
                }

                // Back from a stream: after watching in this session, the review prepared at start is asked for.
                102 -> {
                    resumeUpdateCheck(this@HomeActivity)
                    PlayStoreReviewManager.reviewInfo?.takeIf { UserPrefs.getSessionWatchCount() > 0 }
                        ?.let { PlayStoreReviewManager.reviewManager.launchReviewFlow(this@HomeActivity, it) }
                }
            }
        }
    }

    override fun onTabChanged(index: Int) {}

    override fun onBackPressed() {
        // Maps the current fragment's position in the list to a Tab by ordinal. The list must keep
        // the Tab enum order and must contain the current fragment, since indexOf would otherwise
        // give -1.
        val currentTab = HomeTabController.Tab.values()[navigator.fragments.indexOf(navigator.currentFragment)]
        if (currentTab != HomeTabController.Tab.HOME) {
            navigator.selectTab(HomeTabController.Tab.HOME)
            return
        }
        // Example: a press at 0 s shows the toast and a second press at 2 s exits the process,
        // while a second press at 4 s finds the flag reset and shows the toast again.
        if (isBackPressedOnce) {
            super.onBackPressed()
            finishAffinity()
            exitProcess(0)
        }
        isBackPressedOnce = true
        ToastUtils.makeToast(
            AppContextHolder.context,
            getString(R.string.back_press_exit_app_text),
            0
        ).show()
        // Clearing the flag after 3000 ms sets the window for the second press.
        launch(Dispatchers.Main) {
            delay(3000)
            isBackPressedOnce = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // builds the update manager through the shared component, creating it once
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext ?: this)
        appUpdateListener = AppUpdateListener(this)
        appUpdateManager.registerListener(appUpdateListener)
        // Update info is delivered on the main thread, so the success listener can work with
        // views.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, AppUpdateSuccessListener(this))
        init()
        val controller = navigator
        controller.fragments.forEachIndexed { index, fragment ->
            controller.fragmentManager.findFragmentByTag("f$index")?.let { controller.fragmentManager.beginTransaction().remove(it).commitNow() }
            // Only HomeTabFragment instances start visible; every other tab is added hidden.
            if (fragment is HomeTabFragment) {
                controller.fragmentManager.beginTransaction().add(controller.containerId, fragment, "f$index")
                    .show(fragment).commit()
            } else {
                controller.fragmentManager.beginTransaction().add(controller.containerId, fragment, "f$index")
                    .hide(fragment).commit()
            }
        }
        controller.bottomNavigation.setOnItemSelectedListener(BottomNavListener(controller))
        controller.bottomNavigation.setOnItemReselectedListener(TabReselectedListener(controller))
    }

    override fun onDestroy() {
        super.onDestroy()
        appUpdateManager.unregisterListener(appUpdateListener)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later getIntent calls see these extras; the
        // go_to_explore flag switches straight to the explore tab.
        setIntent(intent)
        if (intent?.getBooleanExtra("go_to_explore", false) == true) {
            navigator.selectTab(HomeTabController.Tab.EXPLORE)
        }
    }

    override fun onResume() {
        if (UserPrefs.hasUserToken()) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, HomeAppUpdateListener(this))
        }
        super.onResume()
        // only makes sure the view model is created
        profileViewModel
        // The home data and avatar are reloaded each time the activity returns to the foreground.
        homeViewModel.refresh()
        loadAvatar()
    }

    private fun resumeUpdateCheck(activity: HomeActivity) {
        // The destroyed check happens once, before launch. GlobalScope keeps the check running
        // independently of this activity's lifecycle.
        if (!activity.isDestroyed) {
            GlobalScope.launch(Dispatchers.Main) {
                UpdateChecker.checkForUpdate(activity)
            }
        }
    }

    fun showUpdateDownloadedSnackbar() {
        val anchor = findViewCached(ViewIds.bottomNavigationView) as BottomNavigationView
        val message = DimensionUtils.getString(R.string.in_app_update_success_message)
        val actionText = DimensionUtils.getString(R.string.text_install).uppercase(Locale.ROOT)
        val onActionClick = InstallUpdateClickListener(this)
        // Anchored to the bottom navigation with up to two lines. A duration of -2 is
        // Snackbar.LENGTH_INDEFINITE, so the message stays until its install action is taken or it
        // is dismissed.
        Snacky.builder().setView(anchor).setMaxLines(2).setText(message).setTextColor(ColorPalette.snackbarTextColor)
            .setBackgroundColor(ColorPalette.snackbarBackgroundColor)
            .setActionText(actionText)
            .setActionTextColor(DimensionUtils.getColor(R.color.snackbar_success_color))
            .setActionClickListener(onActionClick)
            .setDuration(-2).build().show()
    }

    /**
     * Results are kept per id in a map created on first use. A null result is stored too, but
     * because the check below treats it as a miss, findViewById runs again on the next call for
     * that id.
     */
    fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun loadAvatar() {
        // The 56 dp size is converted to pixels and used as a square override, so Glide decodes
        // the image at the avatar's on-screen size.
        val size = DimensionUtils.dpToPx(56)
        // RESOURCE disk caching stores the transformed result. The image is center-cropped, then
        // rounded with the x8 radius on the top-left corner and x2 on the other three.
        val requestOptions = RequestOptions().override(size, size)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.drawable.bg_avatar_placeholder)
            .transform(CenterCrop(), GranularRoundedCorners(SizeClass.x8.sizeBytes.toFloat(), SizeClass.x2.sizeBytes.toFloat(), SizeClass.x2.sizeBytes.toFloat(), SizeClass.x2.sizeBytes.toFloat())) as RequestOptions
        val requestManager = Glide.with(this)
        val avatarUrl = UserPrefs.getUserAvatar()
        val requestBuilder = requestManager.asDrawable()
        // sets the avatar url as the model to load
        requestBuilder.load(avatarUrl)
        requestBuilder.apply(requestOptions).into(findViewCached(ViewIds.ivMyAccount) as ImageView)
    }

    /**
     * True only during the 3000 ms after the first back press on the HOME tab.
     */
    private var isBackPressedOnce = false

    private var viewCache: HashMap<Int, View?>? = null

    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registered with the update manager in onCreate and removed in onDestroy, so the manager
     * stops calling into a destroyed activity.
     */
    lateinit var appUpdateListener: InstallStateUpdatedListener
}
