/*
 * Tests the clip screens (the single-clip viewer, hashtag explore, a streamer's clip tabs and the
 * clips tab fragment) against clip data loaded through the repositories, with alice signed in
 * before each test. Activities are built with string extras by open. waitFor idles the main looper
 * until a read gives a value, and reads that throw because views are not ready yet count as not
 * ready. One test follows a click from the explore list into the viewer by replaying the intent
 * the click started.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.nortano.android.screens.clips.explore.ExploreClipsActivity
import com.nortano.android.screens.clips.profile.BrowseStreamerClipsActivity
import com.nortano.android.screens.clips.swipe.ClipsViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class ClipsTest {
    @Before
    fun signIn() = runBlocking {
        UserSession.save(AuthRepository().socialLogin("g-1", "google-token", "", "google", "alice@mail.example", true, false).apiData!!.user)
    }

    /** Runs the main looper until [read] gives a value, for at most 10 s. */
    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            // runCatching treats an exception from a not-yet-laid-out view the same as a null
            // read, and the first non-null value ends the wait.
            runCatching(read).getOrNull()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("never shown")
    }

    /**
     * Every extra is put as a String, so screens that read ids such as key_clip_id get them as
     * text.
     */
    private fun <A : Activity> open(cls: Class<A>, vararg extras: Pair<String, String>): A =
        Robolectric.buildActivity(cls, Intent().apply { extras.forEach { putExtra(it.first, it.second) } }).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Rows without a clip title view are skipped, so only clip rows are counted and listed.
     */
    private fun RecyclerView.titles() =
        (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(ViewIds.tvClipTitle)?.text?.toString() }

    @Test
    fun theViewerOpensAClipByItsId() {
        val activity = open(ClipsViewActivity::class.java, "key_clip_id" to "2")
        // ifEmpty turns an empty title into null, so waitFor keeps polling until the clip has
        // loaded.
        assertEquals("Spin-out", waitFor { activity.text(ViewIds.tvMain).ifEmpty { null } })
        assertEquals("120" to "#funny", activity.text(ViewIds.tvViewersCount) to activity.text(ViewIds.tvClipTags))
    }

    @Test
    fun aHashtagListsItsClipsMostViewedFirst() {
        val activity = open(ExploreClipsActivity::class.java, "key_hashtag" to "funny")
        val list = activity.findViewById<RecyclerView>(ViewIds.recyclerView)
        // The list is read only once both clips are laid out, with the 420-view clip first.
        assertEquals(listOf("Last-lap overtake", "Spin-out"), waitFor { list.titles().takeIf { it.size == 2 } })
        assertEquals(listOf("#funny", "2 clips", "420 views"), listOf(ViewIds.tvToolbarTitle, ViewIds.tvClipsCount, ViewIds.tvClipViews).map { activity.text(it) })
    }

    @Test
    fun theLastClipOfAShortListIsFollowedByAnEndPageWhoseButtonsDoNothing() {
        val explore = open(ExploreClipsActivity::class.java, "key_hashtag" to "funny")
        val list = explore.findViewById<RecyclerView>(ViewIds.recyclerView)
        waitFor { list.titles().takeIf { it.size == 2 } }
        (0 until list.childCount).map { list.getChildAt(it) }.last { it.findViewById<View>(ViewIds.tvClipTitle) != null }.performClick()
        // Clicking the last clip row starts the viewer, and that started intent is replayed into a
        // real ClipsViewActivity.
        val viewer = Robolectric.buildActivity(ClipsViewActivity::class.java, shadowOf(explore).nextStartedActivity).setup().get()
        viewer.findViewById<ViewPager2>(ViewIds.viewPager).setCurrentItem(2, false)
        // ViewPager2's fragment adapter tags the page at position 2 as f2, which is the page after
        // the two clips.
        val end = waitFor { viewer.supportFragmentManager.findFragmentByTag("f2")?.view?.takeIf { it.isShown } }
        assertEquals("Nothing to show here yet", end.findViewById<TextView>(ViewIds.tvMain).text.toString())
        listOf(ViewIds.btnShare, ViewIds.btnDownload, ViewIds.tvClipperProfile).forEach { end.findViewById<View>(it).performClick() }
        // None of the end page's buttons starts an activity or shows a toast.
        assertEquals(null to null, shadowOf(viewer).nextStartedActivity to ShadowToast.getLatestToast())
    }

    @Test
    fun aStreamersClipsComeInPopularAndUploadedTabs() {
        val activity = open(BrowseStreamerClipsActivity::class.java, "clips_streamer_id" to "u2", "clips_username" to "budi")
        val tabs = activity.findViewById<TabLayout>(ViewIds.tabLayout)
        assertEquals(listOf("Popular Clips", "Uploaded Clips"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val list = activity.findViewById<RecyclerView>(ViewIds.recyclerView)
        assertEquals("Last-lap overtake", waitFor { list.titles().firstOrNull() })
        // The adapter holds exactly the two clips, so no extra rows are appended.
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun theClipsTabPagesThroughTheRecommendedClips() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Hosts the tab fragment in a plain activity, so it loads the recommended clips without a
        // parent screen.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ClipsTabFragment()).commitNow()
        assertEquals("Wall holds", waitFor { activity.text(ViewIds.tvMain).ifEmpty { null } })
    }
}
