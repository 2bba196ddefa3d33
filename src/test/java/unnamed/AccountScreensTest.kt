package unnamed

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.nortano.android.R
import com.nortano.android.screens.account.AccountActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class AccountScreensTest {
    @Before
    fun signIn() = runBlocking {
        UserSession.save(AuthRepository().socialLogin("g-1", "google-token", "", "google", "alice@mail.example", true, false).apiData!!.user)
    }

    private fun until(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun accountPageShowsTheStoredUserAndSignOutClearsTheSession() {
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val following = activity.findViewById<TextView>(R.id.tvFollowing)
        until { following.text == "1" }
        assertEquals("alice", activity.findViewById<TextView>(R.id.tvUsername).text.toString())
        assertEquals("500", activity.findViewById<TextView>(R.id.tvCoinAmount).text.toString())
        assertEquals("1", following.text.toString())
        activity.findViewById<TextView>(R.id.btnSignOut).performClick()
        until { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(UserPrefs.hasUserToken())
    }
}
