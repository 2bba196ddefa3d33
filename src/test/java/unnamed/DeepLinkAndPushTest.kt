package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.nortano.android.R
import com.nortano.android.core.notifications.PushNotificationService
import com.nortano.android.deeplink.DeeplinkActivity
import com.nortano.android.screens.account.AccountActivity
import com.nortano.android.screens.home.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class DeepLinkAndPushTest {
    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aSiteLinkOpensItsScreenAboveHome() {
        runBlocking { UserSession.save(AuthRepository().login("alice", "alice-pass").apiData!!.user) }
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://site.example/terms"))).setup()
        // The last started (the top of the stack) comes first
        val target = shadowOf(app as android.app.Application).nextStartedActivity
        val home = shadowOf(app as android.app.Application).nextStartedActivity
        assertEquals(HomeActivity::class.java.name to AccountActivity::class.java.name, home.component!!.className to target.component!!.className)
        val account = Robolectric.buildActivity(AccountActivity::class.java, target).setup().get()
        repeat(50) { shadowOf(Looper.getMainLooper()).idle() }
        assertEquals("https://site.example/terms", shadowOf(account.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun aPushShowsANotificationThatOpensItsLink() {
        val service = Robolectric.setupService(PushNotificationService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("app").addData("url", "https://site.example/users/invoices/inv1").build())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW to "https://site.example/users/invoices/inv1", opens.action to opens.dataString)
        service.onNewToken("fcm-2")
        assertEquals("fcm-2", AppPrefs.getFcmToken())
    }
}
