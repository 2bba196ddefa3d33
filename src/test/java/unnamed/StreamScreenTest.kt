/*
 * Drives the stream screen against the backend that StandInApplication starts. Before each test,
 * alice signs in through social login, budi's live event is loaded into a StreamingSharedViewModel
 * of a plain activity, and LandscapeHost is added to that activity. Backend answers arrive on
 * other threads, so each step that depends on one polls through await. Counts are read back from
 * the backend itself, so the asserts hold whatever the seed data starts with.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.nortano.android.screens.streaming.StreamingActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The stream screen as StreamingActivity shows it: the event looked up by username, then LandscapeHost. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class StreamScreenTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var viewModel: StreamingSharedViewModel

    /** Idles the main looper until check gives a value: the stand-in answers on other threads. */
    private fun <T> await(check: () -> T?): T {
        // Runs up to 100 rounds of idling plus a 20 ms sleep, roughly two seconds or more, before
        // failing. A null from check means "not yet".
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Asks the backend directly for budi's channel follower count, apart from anything the screen
     * shows.
     */
    private fun followers() = runBlocking { FollowingsRepository().getLiveEvent("budi").apiData!!.data.channel.followerCount }

    @Before
    fun aliceOpensBudisStream() {
        runBlocking {
            // Every backend path outside auth/ answers 401 without a token, so a signed-in user is
            // saved first. The backend accepts the google provider with any non-blank access
            // token.
            UserSession.save(AuthRepository().socialLogin("g-1", "google-token", "", "google", "alice@mail.example", true, false).apiData!!.user)
        }
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        viewModel = ViewModelProvider(activity).get(StreamingSharedViewModel::class.java)
        runBlocking { viewModel.retrieveLiveEventByUsername("budi") }
        // The profile arrives asynchronously after the lookup, so the test waits for it before
        // passing it to setStreamerInfo.
        viewModel.setStreamerInfo(await { viewModel.profile.value })
        // commitNow attaches the fragment at once, and the idle that follows lets posted work fill
        // its views.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, LandscapeHost()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theStreamShowsItsTitleStreamerGameAndViewers() {
        assertEquals("Friday night racing", text(ViewIds.tvVideoTitle))
        assertEquals("budi", text(ViewIds.tvVideoSubtitle))
        assertEquals("Turbo Laps", text(ViewIds.tvGameLabel))
        // The expected count comes from the loaded streamer info because the backend starts once
        // per process, so trackings from other tests can raise the viewer count.
        assertEquals("${viewModel.getStreamerInfo()!!.viewerCount} viewers", text(ViewIds.tvViewers))
    }

    @Test
    fun watchingALiveStreamIsTrackedAndItsViewerCountFollows() {
        val stream = Robolectric.buildActivity(StreamingActivity::class.java, Intent().putExtra("username", "budi")).setup().get()
        // Waits for the viewer label's first non-empty text.
        val viewers = await { stream.findViewById<TextView>(ViewIds.tvViewers)?.text?.toString()?.ifEmpty { null } }
        val watches = UserPrefs.getSessionWatchCount()
        // Moves the main looper's clock five seconds ahead so that work the screen posted with a
        // delay comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // A stored tracking id shows the watch was reported. The backend adds one viewer for each
        // tracking id it has not seen.
        await { UserPrefs.getTrackingId().ifEmpty { null } }
        // The count is fetched after tracking, so it already includes the added viewer.
        val now = runBlocking { FollowingsRepository().getLiveEvent("budi").apiData!!.data.viewerCount }
        await { stream.findViewById<TextView>(ViewIds.tvViewers).text.toString().takeIf { it != viewers } }
        // Comparing a pair reports both the label and the watch count in a single failure. The
        // tracked watch must add exactly one to the session watch count.
        assertEquals("$now viewers" to watches + 1, stream.findViewById<TextView>(ViewIds.tvViewers).text.toString() to UserPrefs.getSessionWatchCount())
    }

    @Test
    fun theFollowButtonTogglesFollowingTheChannel() {
        val button = activity.findViewById<ImageButton>(ViewIds.btnPortraitFollow)
        // The starting state is read rather than assumed, so the test holds whether or not alice
        // already follows budi.
        val following = viewModel.isFollowed.value == true
        val before = followers()
        button.performClick()
        await { viewModel.isFollowed.value?.takeIf { it != following } }
        // A click flips following, so the count moves by one in that direction: 10 becomes 11 if
        // alice was not following before.
        assertEquals(before + if (following) -1 else 1, followers())
        button.performClick()
        await { viewModel.isFollowed.value?.takeIf { it == following } }
        // The second click undoes the first and restores the original count.
        assertEquals(before, followers())
    }

    @Test
    @Config(qualifiers = "land")
    fun watchMoreClipsOpensTheStreamersClipsByTheirUserId() {
        activity.findViewById<TextView>(ViewIds.btnLandscapeWatchMoreClips).performClick()
        // The started intent carries the streamer's user id, u2, under clips_streamer_id.
        assertEquals("u2", shadowOf(activity).nextStartedActivity.getStringExtra("clips_streamer_id"))
    }

    @Test
    fun aQualityChosenInTheSettingsSheetIsTheSelection() {
        // A sorted map keeps its keys in order, -1 then 0, so list position 1 is the 360p option,
        // keyed 0.
        viewModel.qualityOptions = sortedMapOf(-1 to "Auto", 0 to "360p")
        activity.findViewById<ImageView>(ViewIds.ivSetting).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // fragments[0] is LandscapeHost, the only fragment added, and the settings sheet sits in
        // its child fragment manager under the tag "quality".
        val sheet = activity.supportFragmentManager.fragments[0].childFragmentManager.findFragmentByTag("quality") as StickerBottomSheetFragment
        sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(ViewIds.recyclerView).let {
            // An unmeasured RecyclerView has no view holders. Measuring with unspecified specs and
            // laying out at 480 by 800 creates them, so position 1 can be clicked.
            it.measure(0, 0)
            it.layout(0, 0, 480, 800)
            it.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The test expects pageNumber to become 0, the key of the picked option.
        assertEquals(0, viewModel.pageNumber.value)
    }
}
