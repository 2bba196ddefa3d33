package com.nortano.android

import android.graphics.Color
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.nortano.android.screens.explore.ExploreSearchResultActivity
import com.nortano.android.screens.home.HomeActivity
import com.nortano.android.screens.streaming.StreamingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiClient
import unnamed.AuthRepository
import unnamed.FollowUserRequest
import unnamed.FollowingsRepository
import unnamed.LandscapeHost
import unnamed.PlaygroundFragment
import unnamed.StandInApplication
import unnamed.StreamerProfileFragment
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

    private fun signIn(email: String) = runBlocking {
        UserSession.save(AuthRepository().socialLogin("g-1", "google-token", "", "google", email, true, false).apiData!!.user)
    }

    private fun home() = driver.launch() as HomeActivity

    private fun tab(activity: HomeActivity, id: Int): List<String> {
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
        home().findViewById<android.view.View>(ViewIds.ivThumbnail).performClick()
        val stream = driver.top() as StreamingActivity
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
        val dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<StreamerProfileFragment>().single()
        val texts = listOf(ViewIds.tvTitle, ViewIds.tvSubtitle).map { (dialog.findCachedView(it) as TextView).text.toString() }
        assertEquals(listOf("budi", "Member since 2021"), texts)
        assertTrue(dialog.findCachedView(ViewIds.btnFollow)!!.isShown)
        val enter = dialog.findCachedView(ViewIds.btnEnterChannel) as TextView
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
        signIn("budi@mail.example")
        val activity = home()
        activity.findViewById<android.view.View>(ViewIds.btnFollow).performClick()
        AppDriver.idle()
        assertTrue(AppDriver.texts(activity).contains("You can't follow your own channel"))
    }

    @Test
    fun backFromAnotherTabReturnsHome() {
        val activity = home()
        tab(activity, R.id.explore_tab)
        activity.onBackPressed()
        AppDriver.idle()
        assertEquals(R.id.home_tab, activity.findViewById<BottomNavigationView>(ViewIds.bottomNavigationView).selectedItemId)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("f0")!!.isVisible)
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
    fun notificationsAreGroupedByDate() {
        val texts = tab(home(), R.id.notification_tab)
        assertTrue(texts.toString(), texts.containsAll(listOf("Notifications", "Citra is live", "This year")))
    }
}
