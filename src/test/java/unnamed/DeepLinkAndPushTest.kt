/*
 * Tests how the app enters through outside events. A site link given to DeeplinkActivity starts
 * the home screen and, above it, the screen for the link. A push handled by
 * PushNotificationService posts a notification whose intent views the pushed URL, and a new token
 * is saved. A rejected playground push, while a task of the app is running, starts a holder
 * activity, refreshes the playground's mabar info and shows the refund message. Results are read
 * from Robolectric's shadows of the application, NotificationManager and ActivityManager.
 */
package unnamed

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.nortano.android.R
import com.nortano.android.core.notifications.PushNotificationService
import com.nortano.android.deeplink.DeeplinkActivity
import com.nortano.android.screens.account.AccountActivity
import com.nortano.android.screens.home.HomeActivity
import com.nortano.android.screens.playground.PlaygroundMessageHolderActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class DeepLinkAndPushTest {
    /**
     * Read on each use, so it always gives the current test's application context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Runs up to 50 rounds, idling and sleeping 20 ms only while done is false. It never fails, so
     * the following assertion reports a timeout.
     */
    private fun idleUntil(done: () -> Boolean) = repeat(50) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }

    @Test
    fun aSiteLinkOpensItsScreenAboveHome() {
        runBlocking { UserSession.save(AuthRepository().login("alice", "alice-pass").apiData!!.user) }
        // Opening the link with ACTION_VIEW makes DeeplinkActivity start two activities in one go.
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/terms"))).setup()
        // The last started (the top of the stack) comes first
        val target = shadowOf(app as android.app.Application).nextStartedActivity
        val home = shadowOf(app as android.app.Application).nextStartedActivity
        assertEquals(HomeActivity::class.java.name to AccountActivity::class.java.name, home.component!!.className to target.component!!.className)
        // Replays the started intent into a real AccountActivity to check that the terms URL
        // reaches its WebView.
        val account = Robolectric.buildActivity(AccountActivity::class.java, target).setup().get()
        // Several idle passes let the fragment holding the WebView load its page.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("https://site.example/terms", shadowOf(account.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aPushShowsANotificationThatOpensItsLink() {
        val service = Robolectric.setupService(PushNotificationService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app").addData("url", "https://site.example/users/invoices/inv1").build())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The saved intent behind the notification's PendingIntent is a view of the pushed URL.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW to "https://site.example/users/invoices/inv1", opens.action to opens.dataString)
        service.onNewToken("fcm-2")
        // A new token is stored in the app preferences.
        assertEquals("fcm-2", AppPrefs.getFcmToken())
    }

    @Test
    fun aRejectedMabarPushRefreshesTheStreamersPlaygroundAndShowsTheRefund() {
        runBlocking { UserSession.save(AuthRepository().login("alice", "alice-pass").apiData!!.user) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity).get(StreamingSharedViewModel::class.java).setStreamerInfo(runBlocking { FollowingsRepository().getLiveEvent("budi").apiData!!.data })
        val playground = PlaygroundFragment().also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
        val mabar = playground.playgroundViewModel.mabarInfo
        // Waits for the playground's first load of the mabar info.
        idleUntil { mabar.value != null }
        // Clearing the value means a later non-null value can only come from the refresh the push
        // triggers.
        mabar.value = null
        val push = mapOf("url" to "playground?status=rejected", "streamer" to "budi", "message" to "The queue is full", "amount" to "50")
        // With no task of the app running, the push shows nothing
        Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(RemoteMessage.Builder("app").setData(push).build())
        assertNull(shadowOf(app as android.app.Application).nextStartedActivity)
        // Reports a running task whose top activity is this test's activity, so the same push is
        // now handled.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = activity.componentName }))
        Robolectric.setupService(PushNotificationService::class.java).onMessageReceived(RemoteMessage.Builder("app").setData(push).build())
        // The push starts the holder activity, and its intent is replayed to build it.
        val holder = Robolectric.buildActivity(PlaygroundMessageHolderActivity::class.java, shadowOf(app as android.app.Application).nextStartedActivity).setup().get()
        idleUntil { mabar.value != null }
        assertNotNull(mabar.value)
        // Moves the main looper clock on by one second, so work posted with a delay has run before
        // the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val dialog = holder.supportFragmentManager.findFragmentByTag("playground_message") as PlaygroundMessageDialog
        // The dialog text is the push message, a line break, then the pushed amount followed by
        // "coins returned".
        assertEquals("The queue is full\n50 coins returned", (dialog.dialog as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
