/*
 * Hosts the live-stream fragments (chat, sticker drawer, streamer info, playground, leaderboard
 * and streamer profile) in a plain FragmentActivity. Before each test, alice is signed in, and
 * budi's live event is placed in the activity-scoped StreamingSharedViewModel before any fragment
 * is added. Tests then click views by id and poll with waitFor until asynchronous loads show in
 * the view tree. texts flattens that tree into the visible strings. Tests that follow a channel
 * unfollow it again, so the next test sees the same follower state.
 */
package unnamed

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.nortano.android.goxui.component.ClipsProfileSection
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The tabs and dialogs of a live stream, hosted as the streaming screen hosts them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class ChannelTabsTest {
    private lateinit var activity: FragmentActivity
    private lateinit var event: LiveEvent

    @Before
    fun signInAndWatchBudi() = runBlocking {
        UserSession.save(AuthRepository().socialLogin("g-1", "google-token", "", "google", "alice@mail.example", true, false).apiData!!.user)
        event = FollowingsRepository().getLiveEvent("budi").apiData!!.data
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The event must be in the shared model before a fragment is shown, so the fragment's
        // first load sees budi's stream.
        ViewModelProvider(activity).get(StreamingSharedViewModel::class.java).setStreamerInfo(event)
    }

    /**
     * commitNow attaches the fragment synchronously, so its view exists when show returns.
     */
    private fun <F : Fragment> show(fragment: F) = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * Idles the main looper up to 200 times with 15 ms sleeps, about 3 s. On timeout it fails with
     * the waited-for name, unlike a silent loop.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(15)
        }
        fail("never: $what")
    }

    /**
     * Collects TextView texts depth-first in child order, so tests can assert the on-screen order
     * of rows.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull((this as? TextView)?.text?.toString())

    private fun Fragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    @Test
    fun aSentChatMessageShowsInTheChat() {
        val chat = show(ChatRoomFragment())
        // Chat lines render as the sender, two spaces, then the message, and both the history and
        // the pinned message must show.
        waitFor("the history") { "citra  Go Budi!" in chat.requireView().texts() }
        assertTrue(chat.requireView().texts().containsAll(listOf("Pinned by budi", "budi  Race starts at 8, stay tuned")))
        chat.requireView().findViewById<EditText>(ViewIds.etChat).setText("Nice lap")
        chat.click(ViewIds.ivSendMessage)
        waitFor("the new line") { "alice  Nice lap" in chat.requireView().texts() }
        // After sending, the new line appears under alice's name and the input box is emptied.
        assertEquals("", chat.requireView().findViewById<EditText>(ViewIds.etChat).text.toString())
    }

    @Test
    fun aGiftLowersTheCoinsTheDrawerShows() {
        // The balance before gifting is the base for the coins - 10 check.
        val coins = UserPrefs.getPrefs().getLong("user_coin")
        val chat = show(ChatRoomFragment())
        waitFor("the chat") { chat.requireView().findViewById<View>(ViewIds.btnSticker).isShown }
        chat.click(ViewIds.btnSticker)
        // The drawer is added by a fragment transaction, so the looper must run before it can be
        // found by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = chat.childFragmentManager.findFragmentByTag("sticker_drawer") as StickerDrawerFragment
        waitFor("the stickers") { "Rp 10" in drawer.requireView().texts() }
        // The drawer shows the same formatted balance that was saved at sign-in.
        assertEquals(formatAmount(coins), (drawer.findCachedView(ViewIds.tvCoinAmount) as TextView).text.toString())
        val grid = drawer.childFragmentManager.findFragmentByTag("sticker_list_fragment")!!.requireView() as ViewGroup
        // Picks the first sticker in the grid, priced Rp 10, which opens a confirmation holding
        // btnSendMeal.
        grid.getChildAt(0).performClick()
        waitFor("the confirmation") { drawer.requireView().findViewById<View>(ViewIds.btnSendMeal) != null }
        drawer.requireView().findViewById<View>(ViewIds.btnSendMeal).performClick()
        waitFor("the drawer to close") { drawer.isRemoving || !drawer.isAdded }
        // Sending closes the drawer and then lowers the stored balance by the 10 the sticker cost.
        waitFor("the new balance") { UserPrefs.getPrefs().getLong("user_coin") == coins - 10 }
    }

    @Test
    fun theStickerDrawerOpensTwiceWithOneTabPerGroup() {
        val chat = show(ChatRoomFragment())
        waitFor("the chat") { chat.requireView().findViewById<View>(ViewIds.btnSticker).isShown }
        // Opening the drawer a second time after switching tabs must still give exactly one tab
        // per sticker group, which is two here.
        repeat(2) {
            chat.click(ViewIds.btnSticker)
            shadowOf(Looper.getMainLooper()).idle()
            val drawer = chat.childFragmentManager.findFragmentByTag("sticker_drawer") as StickerDrawerFragment
            waitFor("the stickers") { "Rp 10" in drawer.requireView().texts() }
            val tabs = drawer.findCachedView(ViewIds.stickerTabs) as TabLayout
            assertEquals(2, tabs.tabCount)
            tabs.getTabAt(1)!!.select()
            drawer.close()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theInfoTabReportsTheStreamAndOpensTheStreamersClips() {
        val info = show(StreamersInfoFragment())
        // Both the event info and the report button must be ready before the report dialog can be
        // opened.
        waitFor("the profile") { info.profileViewModel.eventInfo.value != null && info.view?.findViewById<View>(ViewIds.btnReport)?.isShown == true }
        info.click(ViewIds.btnReport)
        shadowOf(Looper.getMainLooper()).idle()
        // The report dialog is added to the info fragment's child manager under the tag report,
        // and its positive button sends the report.
        val report = info.childFragmentManager.findFragmentByTag("report") as ReportDialogFragment
        (report.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the report") { ShadowToast.getTextOfLatestToast() == "Thanks, we will look into it" }
        // The info list must contain exactly one ClipsProfileSection, and `single` fails on zero
        // or on more than one.
        val section = info.requireView().findViewById<ViewGroup>(ViewIds.recyclerView).let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.single { it is ClipsProfileSection }
        }
        section.performClick()
        // Clicking the section starts the streamer's clips screen with budi's user id, u2.
        assertEquals("u2", shadowOf(activity).nextStartedActivity.getStringExtra("clips_streamer_id"))
    }

    @Test
    fun joiningMabarQueuesTheUser() {
        val playground = show(PlaygroundFragment())
        // findViewByIdCached can return null before the view is inflated, so the null case counts
        // as not ready.
        waitFor("the join panel") { playground.findViewByIdCached(ViewIds.btnJoin)?.isShown == true }
        (playground.findViewByIdCached(ViewIds.etUsername) as EditText).setText("alice_gg")
        playground.findViewByIdCached(ViewIds.btnJoin)!!.performClick()
        waitFor("the queue status") { "PENDING" in playground.requireView().texts() }
        val texts = playground.requireView().texts()
        // Alice joins as the second in the queue, and the panel then shows the queue heading.
        assertEquals(listOf("Queue #2", "Player queue"), listOf(texts.first { it.startsWith("Queue #") }, texts.first { it == "Player queue" }))
    }

    @Test
    fun theLeaderboardPutsTheSultanFirst() {
        val board = show(LeaderboardFragment())
        waitFor("the rows") { "Sultan of the week" in board.requireView().texts() }
        val texts = board.requireView().texts()
        // The first six strings in layout order are the heading, citra with 300, then rank 2 with
        // dewi and 120.
        assertEquals(listOf("Sultan of the week", "citra", "300", "2", "dewi", "120"), texts.subList(0, 6))
    }

    @Test
    fun followingFromTheProfileDialogHidesItsFollowButton() {
        val profile = StreamerProfileFragment().apply { arguments = bundleOf("username" to "budi") }
        // Shown as a dialog fragment, so its views are reached through findCachedView rather than
        // the activity.
        profile.show(activity.supportFragmentManager, "STREAMER_PROFILE")
        waitFor("the follow button") { profile.findCachedView(ViewIds.btnFollow)?.isShown == true }
        assertEquals("budi", (profile.findCachedView(ViewIds.tvTitle) as TextView).text.toString())
        profile.findCachedView(ViewIds.btnFollow)!!.performClick()
        // The follow button hides once the follow request has answered.
        waitFor("the follow") { profile.findCachedView(ViewIds.btnFollow)?.isShown == false }
        val channel = runBlocking { FollowingsRepository().getLiveEvent("budi").apiData!!.data.channel }
        assertEquals(true, channel.following)
        // Unfollows again so budi's follower state is the same for the other tests.
        runBlocking { ApiClient.retrofit.create(FollowUserRequest::class.java).unfollowUser(channel.channelId).awaitResult() }
    }
}
