package com.nortano.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.testing.FakeReviewManager
import com.nortano.android.screens.clips.swipe.ClipsViewActivity
import com.nortano.android.screens.explore.ExploreSearchResultActivity
import com.nortano.android.screens.home.HomeActivity
import com.nortano.android.screens.streaming.StreamingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ApiClient
import unnamed.AuthRepository
import unnamed.FollowUserRequest
import unnamed.FollowingsRepository
import unnamed.LandscapeHost
import unnamed.PlayStoreReviewManager
import unnamed.PlaygroundFragment
import unnamed.StandInApplication
import unnamed.StreamerProfileFragment
import unnamed.UserPrefs
import unnamed.UserSession
import unnamed.awaitResult
import unnamed.ViewIds

/** The home screen of a signed-in user (alice of the stand-in's seed): its tabs and what they show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class HomeScreenTest {
    private val driver = AppDriver()

    @Before
    fun signIn() = signIn("alice@mail.example")

    /**
     * runBlocking lets the suspend login call finish before the test starts. Saving the returned
     * user stores the token that sends the launcher to the home screen.
     */
    private fun signIn(email: String) = runBlocking {
        UserSession.save(AuthRepository().socialLogin("g-1", "google-token", "", "google", email, true, false).apiData!!.user)
    }

    /**
     * The cast throws ClassCastException if the session was not saved and the launcher opened
     * another screen.
     */
    private fun home() = driver.launch() as HomeActivity

    private fun tab(activity: HomeActivity, id: Int): List<String> {
        // Setting selectedItemId switches tabs as a tap would. The following idle lets the tab's
        // fragment load and render before its texts are read.
        activity.findViewById<BottomNavigationView>(ViewIds.bottomNavigationView).selectedItemId = id
        AppDriver.idle()
        return AppDriver.texts(activity)
    }

    @Test
    fun homeFeedShowsTheLiveEvents() {
        val texts = AppDriver.texts(home())
        assertTrue(texts.toString(), texts.containsAll(listOf("budi", "Mabar", "Friday night racing", "Turbo Laps", "watching")))
    }

    @Test
    fun aCardOpensItsStreamWithTheGamePlaygroundAndStreamer() {
        // findViewById returns the first matching view in the tree, so this clicks the first
        // card's thumbnail.
        home().findViewById<android.view.View>(ViewIds.ivThumbnail).performClick()
        val stream = driver.top() as StreamingActivity
        // The streaming activity hosts its tabs in a LandscapeHost fragment inside flContent. One
        // of those tabs must be the playground.
        val host = stream.supportFragmentManager.findFragmentById(R.id.flContent) as LandscapeHost
        assertTrue(host.tabs.any { it.second is PlaygroundFragment })
        val texts = AppDriver.texts(stream)
        assertTrue(texts.toString(), texts.containsAll(listOf("Turbo Laps", "Budi Racing", "Member since 2021")))
    }

    @Test
    fun aCardsProfileDialogShowsTheStreamerAndEntersTheChannel() {
        val activity = home()
        activity.findViewById<android.view.View>(ViewIds.liveEventPreviewHeader).performClick()
        AppDriver.idle()
        // The profile dialog lives in the child fragment manager of a top-level fragment. single()
        // fails if no such dialog exists or if more than one does.
        val dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<StreamerProfileFragment>().single()
        val texts = listOf(ViewIds.tvTitle, ViewIds.tvSubtitle).map { (dialog.findCachedView(it) as TextView).text.toString() }
        assertEquals(listOf("budi", "Member since 2021"), texts)
        assertTrue(dialog.findCachedView(ViewIds.btnFollow)!!.isShown)
        val enter = dialog.findCachedView(ViewIds.btnEnterChannel) as TextView
        // The enter-channel label is expected in opaque white.
        assertEquals(Color.WHITE, enter.currentTextColor)
        enter.performClick()
        assertEquals("budi", driver.top().intent.getStringExtra("username"))
    }

    @Test
    fun followButtonOfALiveCardFollowsItsStreamer() {
        home().findViewById<android.view.View>(ViewIds.btnFollow).performClick()
        AppDriver.idle()
        val followings = runBlocking { FollowingsRepository().fetchFollowings(12, 0).apiData!!.items.map { it.username } }
        assertEquals(setOf("budi", "citra"), followings.toSet())
        runBlocking { ApiClient.retrofit.create(FollowUserRequest::class.java).unfollowUser("c1").awaitResult() } // the stand-in's state is shared
    }

    @Test
    fun followingYourOwnChannelShowsTheServersMessage() {
        // Re-signs as the card's own streamer, so the follow request targets the signed-in user's
        // own channel and the server answers with its refusal text.
        signIn("budi@mail.example")
        val activity = home()
        activity.findViewById<android.view.View>(ViewIds.btnFollow).performClick()
        AppDriver.idle()
        assertTrue(AppDriver.texts(activity).contains("You can't follow your own channel"))
    }

    @Test
    fun aClipCardOpensTheClip() {
        val activity = home()
        // "f0" is the home tab's fragment tag. Scrolling to the last item makes RecyclerView bind
        // the clip cards at the end of the feed.
        val feed = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        AppDriver.idle()
        // first throws NoSuchElementException if no bound child shows the wanted title.
        val card = (0 until feed.childCount).map { feed.getChildAt(it) }.first { it.findViewById<TextView>(ViewIds.tvTitle)?.text == "Spin-out" }
        card.findViewById<android.view.View>(ViewIds.ivThumbnail).performClick()
        val viewer = driver.top() as ClipsViewActivity
        // Idles up to 20 more times while the viewer's title is still empty, since the clip loads
        // asynchronously.
        repeat(20) { if (viewer.findViewById<TextView>(ViewIds.tvMain).text.isEmpty()) AppDriver.idle() }
        assertEquals("Spin-out", viewer.findViewById<TextView>(ViewIds.tvMain).text.toString())
    }

    @Test
    fun backFromAnotherTabReturnsHome() {
        val activity = home()
        tab(activity, R.id.explore_tab)
        activity.onBackPressed()
        AppDriver.idle()
        // Back from any tab other than home should reselect home instead of closing the activity.
        assertEquals(R.id.home_tab, activity.findViewById<BottomNavigationView>(ViewIds.bottomNavigationView).selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f0")!!.isVisible)
    }

    @Test
    fun aRecreatedHomeHoldsOneFragmentPerTabAndExploreStillShowsTags() {
        // recreate() rebuilds the activity and restores its fragments. Re-adding tab fragments
        // without first finding the restored ones would give counts of 2.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup().recreate()
        AppDriver.idle()
        val activity = controller.get()
        // Counts the fragments tagged f0 to f3. Each tab must appear exactly once.
        assertEquals(listOf(1, 1, 1, 1), (0..3).map { i -> activity.supportFragmentManager.fragments.count { it.tag == "f$i" } })
        val texts = tab(activity, R.id.explore_tab)
        assertTrue(texts.toString(), texts.contains("#funny"))
    }

    @Test
    fun exploreShowsFollowingsAndTags() {
        val texts = tab(home(), R.id.explore_tab)
        assertTrue(texts.toString(), texts.containsAll(listOf("Following", "citra", "#funny", "Last-lap overtake")))
    }

    @Test
    fun searchFindsUsers() {
        val activity = home()
        tab(activity, R.id.explore_tab)
        activity.findViewById<android.view.View>(ViewIds.etSearch).performClick()
        val search = driver.top() as ExploreSearchResultActivity
        search.findViewById<EditText>(ViewIds.etSearch).setText("cit")
        AppDriver.idle()
        assertTrue(AppDriver.texts(search).contains("citra"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theUpdateSnackbarIsReadable() {
        val activity = home()
        activity.showUpdateDownloadedSnackbar()
        AppDriver.idle()
        val text = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // Draws the snackbar's background into a 40 by 40 bitmap and samples its centre pixel. A
        // contrast ratio above 4.5 is the WCAG AA minimum for normal text.
        val background = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        (text.parent.parent as android.view.View).background.apply { setBounds(0, 0, 40, 40) }.draw(Canvas(background))
        assertTrue(ColorUtils.calculateContrast(text.currentTextColor, background.getPixel(20, 20)) > 4.5)
    }

    /** The app's start prepared a review with the FakeReviewManager StandInApplication hands in. */
    @Test
    fun backFromAStreamWatchedInThisSessionLaunchesTheReviewFlow() {
        val activity = home()
        var launched = false
        // Wraps the fake manager only to record that the review flow was launched.
        PlayStoreReviewManager.reviewManager = object : FakeReviewManager(activity) {
            override fun launchReviewFlow(activity: Activity, info: ReviewInfo) = super.launchReviewFlow(activity, info).also { launched = true }
        }
        // Marks one stream as already watched in this session.
        UserPrefs.getPrefs().put("session_watch_count", 1L)
        activity.findViewById<android.view.View>(ViewIds.ivThumbnail).performClick()
        // Answers the stream activity's request as if the user came back with RESULT_CANCELED.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        AppDriver.idle()
        assertTrue(launched)
    }

    @Test
    fun notificationsAreGroupedByDate() {
        val texts = tab(home(), R.id.notification_tab)
        assertTrue(texts.toString(), texts.containsAll(listOf("Notifications", "Citra is live", "This year")))
    }
}
