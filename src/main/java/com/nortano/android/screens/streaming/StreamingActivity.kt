/*
 * Shows a live stream screen and manages its picture-in-picture window. In onCreate the screen
 * either looks up the live event by username through the view model and waits for eventObserver,
 * or takes a serialized LiveEvent straight from the intent. Both paths end in showContentFragment,
 * which hides the spinner, adds LandscapeHost and starts view tracking. The flags inPipMode,
 * pipExited and lastOrientation are shared by the back, leave, stop, finish and rotation handlers.
 * The local broadcasts "close_pip" and "close_streaming" let a newly opened instance close an
 * older one.
 */
package com.nortano.android.screens.streaming

import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.util.Rational
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.github.ybq.android.spinkit.SpinKitView
import com.nortano.android.R
import com.nortano.android.screens.home.HomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.BaseActivity
import unnamed.ChatViewModel
import unnamed.DisplayUtil
import unnamed.LandscapeHost
import unnamed.LiveEvent
import unnamed.LiveViewersUpdateCoroutine
import unnamed.StreamHost
import unnamed.StreamingSharedViewModel
import unnamed.TrackLiveEventCoroutine
import unnamed.hide
import unnamed.replaceFragment
import unnamed.retrieveLiveEventByUsername

class StreamingActivity : BaseActivity() {


    private val chatViewModel: ChatViewModel by viewModels()
    private val streamViewModel: StreamingSharedViewModel by viewModels()

    /**
     * Compared in onConfigurationChanged so that the content is rebuilt only when the orientation
     * really changes.
     */
    var lastOrientation = Configuration.ORIENTATION_PORTRAIT

    /**
     * Follows the system state given to onPictureInPictureModeChanged. It decides which close
     * broadcast applies and whether onStop removes the task.
     */
    var inPipMode = false

    /**
     * Set when picture-in-picture ends and never cleared here. From then on, finish, back and
     * leave-hint go through restartHome instead of their normal behaviour.
     */
    var pipExited = false

    init {
        layoutId = R.layout.activity_blank
    }

    override fun applyEnterTransition() {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
    }

    override fun applyExitTransition() {
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up)
    }


    /**
     * May run more than once, for example on each profile emission. LandscapeHost is added only
     * when flContent is empty, so a later call keeps the fragment already shown.
     */
    private fun showContentFragment() {
        val loader = findViewById<SpinKitView>(R.id.loadingSpinner)
        loader.hide()
        val chatFrag =
            supportFragmentManager.findFragmentById(R.id.flContent) as LandscapeHost?

        if (chatFrag == null) replaceFragment(LandscapeHost(), R.id.flContent)
        // Reads the event just stored by setStreamerInfo, either from the intent or from the
        // observer.
        trackLiveEvent(streamViewModel.getStreamerInfo())
    }

    /** A live event's view is tracked, and its viewer count fetched again every 30 seconds while the screen is open. */
    private fun trackLiveEvent(event: LiveEvent?) {
        // A null or not-live event returns here, so no view is recorded and no viewer polling
        // starts.
        if (event?.isLive != true) return
        chatViewModel.eventId = event.streamerName
        // The loop has no exit of its own and relies on lifecycleScope being cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            // The view is recorded once, before the polling loop starts.
            TrackLiveEventCoroutine(event.id, "view").run()
            while (true) {
                LiveViewersUpdateCoroutine(chatViewModel).run()
                delay(30_000)
            }
        }
    }


    private val closeReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {

            // "close_pip" finishes only an instance that is in picture-in-picture, and
            // "close_streaming" only one that is full screen. An unknown action is ignored.
            when (intent.action) {
                "close_pip" -> {
                    if (inPipMode) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            finishAndRemoveTask()
                        }
                    }
                }

                "close_streaming" -> {
                    if (!inPipMode) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            finishAndRemoveTask()
                        }
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * On API levels below N nothing happens. For the aspect ratio, a rotated display uses screen
     * width over height. Otherwise a 16:9 ratio is built from the width with integer division, so
     * a width of 1080 gives Rational(1080, 607).
     */
    private fun enterPipMode() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            AppPrefs.setPipMode(true)

            val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val rational = if (display.rotation == Surface.ROTATION_90 || display.rotation == Surface.ROTATION_270)
                    Rational(DisplayUtil.getScreenWidth(this), DisplayUtil.height(this))
                else{
                    Rational(DisplayUtil.getScreenWidth(this),
                        (DisplayUtil.getScreenWidth(this) * (9)/(16)))}

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Only API O and above accept params; the aspect ratio above is dropped on older
                // releases.
                val pipParams = PictureInPictureParams.Builder().setAspectRatio(rational).build()
                enterPictureInPictureMode(pipParams)
            } else {
                // below Android O there are no picture-in-picture params
                enterPictureInPictureMode()
            }
        }
    }


    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The stored flag and the fragment callbacks are updated together, so the fragment sees
        // the same state the activity acts on.
        inPipMode = isInPictureInPictureMode
        AppPrefs.prefs().putBoolean("pip_mode", isInPictureInPictureMode)
        if (!inPipMode) {
            pipExited = true
        }

        if (isInPictureInPictureMode) {
            getCurrentStreamFragment()?.onPipEntered()
        } else {
            getCurrentStreamFragment()?.onPipExited()
        }
    }

    /**
     * finishAndRemoveTask ends this task. makeRestartActivityTask then starts HomeActivity as the
     * root of a new, cleared task.
     */
    private fun restartHome() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask()
            val intent = Intent.makeRestartActivityTask(ComponentName(this, HomeActivity::class.java))
            startActivity(intent)
        }
    }

    /**
     * Returns null when there are no fragments or the first one is not a StreamHost.
     */
    private fun getCurrentStreamFragment(): StreamHost? =
        supportFragmentManager.fragments.getOrNull(0) as? StreamHost

    /**
     * After leaving picture-in-picture, closing the screen goes back to Home instead of the
     * previous task state.
     */
    override fun finish() {
        if (pipExited){
            restartHome()
        }else{
            super.finish()
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver)
        super.onDestroy()
    }

    /**
     * Three checks must all pass: the device has the picture-in-picture feature (N and above), the
     * app op is MODE_ALLOWED for this uid and package (O and above), and the current fragment
     * reports support. Below O the result is always false.
     */
    private fun canEnterPipMode(): Boolean {
        var entered = false

        val keyExists =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            ) else false

        if (keyExists) {
            val manager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager?

            val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Q and above use unsafeCheckOpNoThrow; O to P use the older checkOpNoThrow with
                // the same arguments.
                manager != null && (manager.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    packageName
                )) == AppOpsManager.MODE_ALLOWED
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager != null && (manager.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    packageName
                )) == AppOpsManager.MODE_ALLOWED
            } else {
                false
            }

            if (mode) {
                if ((getCurrentStreamFragment())?.isPipSupported() == true) {
                    entered = true
                }
            }
        }
        return entered
    }


    /**
     * Picture-in-picture is tried first; then, after an earlier picture-in-picture exit, the app
     * restarts Home; otherwise back works as usual.
     */
    override fun onBackPressed() {
        when {
            canEnterPipMode() -> enterPipMode()
            pipExited -> restartHome()
            else -> super.onBackPressed()
        }
    }

    /**
     * Pressing Home or switching apps takes the same decision path as back.
     */
    override fun onUserLeaveHint() {
        when {
            canEnterPipMode() -> enterPipMode()
            pipExited -> restartHome()
            else -> super.onUserLeaveHint()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping while in picture-in-picture ends the whole task instead of leaving a stopped
        // picture-in-picture instance behind.
        if (inPipMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) finishAndRemoveTask()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears any stale picture-in-picture flag left by an earlier instance.
        AppPrefs.setPipMode(false)

        window.setBackgroundDrawableResource(R.color.goxBlack700)
        // Keeps the display awake during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val isDeepLink = intent.getBooleanExtra("is_deep_link_flag", false)
        val streamerUsername = intent.getStringExtra("username")

        // Here the content waits for eventObserver. If the deep-link flag is set but the
        // "username" extra is missing, no lookup starts and the spinner stays until the profile
        // emits.
        if (isDeepLink || streamerUsername != null) {

            val streamerProfileScreenBundle: Bundle? = intent.extras
            val streamerUUID = streamerProfileScreenBundle?.getString("username")
            streamViewModel.profile.observe(this, eventObserver)
            streamerUUID?.let {
                val viewModel = streamViewModel
                viewModel.viewModelScope.launch { viewModel.retrieveLiveEventByUsername(it) }
            }

        } else {

            // A missing extra or one of another type gives null, which trackLiveEvent then skips.
            val streamerInfo = intent.getSerializableExtra("event_info") as? LiveEvent
            streamViewModel.setStreamerInfo(streamerInfo)

            showContentFragment()
        }

        // Sent before this instance registers, so only older instances get it and close if they
        // are in picture-in-picture.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("close_pip"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(closeReceiver, IntentFilter("close_pip"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(closeReceiver, IntentFilter("close_streaming"))
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

        // Rotated displays go full screen with immersive, hidden navigation; upright ones get the
        // status bar back.
        if (display.rotation == Surface.ROTATION_90 || display.rotation == Surface.ROTATION_270) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Show status bar
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }

        // Picture-in-picture resizing also reports configuration changes, so the fragment is
        // rebuilt only outside picture-in-picture.
        if (!inPipMode && newConfig.orientation != lastOrientation) {
            // Rebuild the content for the new orientation
            lastOrientation = newConfig.orientation
            replaceFragment(LandscapeHost(), R.id.flContent)
        }
    }


    /**
     * Built with the other property initializers during construction, so it is ready when onCreate
     * registers it. Each emission stores the event and shows the content.
     */
    private val eventObserver =
        object : Observer<LiveEvent?> {
            override fun onChanged(event: LiveEvent?) {
                streamViewModel.setStreamerInfo(event)
                showContentFragment()
            }
        }
}
