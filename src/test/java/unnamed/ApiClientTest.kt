/*
 * Calls each Retrofit service built from ApiClient.retrofit, and the repositories wrapping them,
 * after a social login. Each answer is checked through its apiData, error or errorMessage.
 * awaitResult turns a service call into such a result inside runBlocking. The other tests show
 * that the stored session token goes with each request until UserSession.clear. They also show
 * that an error body becomes a parsed error with a message and a code.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class ApiClientTest {
    /**
     * Signs alice in through the google social-login path and stores the returned user, which also
     * stores the token later calls send.
     */
    private fun signIn() = runBlocking {
        val answer = AuthRepository().socialLogin("g-1", "google-token", "", "google", "alice@mail.example", true, false)
        UserSession.save(answer.apiData!!.user)
    }

    @Test
    fun eachServiceGivesData() = runBlocking {
        signIn()
        val api = ApiClient.retrofit
        assertTrue(api.create(DeviceApi::class.java).register("fcm-1", "android", AppPrefs.getDeviceId()).awaitResult().isSuccessful)
        assertEquals("Friday night racing", ApiRepository().fetchList(20, 0, "budi").apiData!!.items[0].title)
        assertEquals(50L, api.create(JoinMabarApi::class.java).getMabarInfo("c1").awaitResult().apiData!!.data.price)
        val event = FollowingsRepository().getLiveEvent("budi").apiData!!.data
        assertEquals(AppPrefs.getBaseApiUrl().replace("v1/", "streams/budi/live.m3u8"), event.streamUrl)
        assertEquals("hi", api.create(StreamingService::class.java).sendMessage(event.channel.channelId, "hi").awaitResult().apiData!!.data.message)
        assertFalse(api.create(TrackerService::class.java).trackLiveEvent(event.id, "watch", "").awaitResult().apiData!!.data.id.isBlank())
        val followed = FollowingsRepository().followUser(event.channel.channelId).apiData!!.data
        // Following raises the channel's follower count by exactly one.
        assertEquals(true to event.channel.followerCount + 1, followed.following to followed.followerCount)
        // Unfollowing restores budi's channel for the other tests, leaving citra as the only
        // followed user.
        api.create(FollowUserRequest::class.java).unfollowUser(event.channel.channelId).awaitResult()
        assertEquals("citra", FollowingsRepository().fetchFollowings(12, 0).apiData!!.items.single().username)
        val notification = FollowingsRepository().fetchNotifications(20, 0).apiData!!.items[0]
        assertEquals("citra", (notification.reference as LiveEvent).streamerName)
        assertTrue(notification.date.before(notification.referenceTime))
        assertEquals("funny", api.create(ClipsApi::class.java).getTags(15L).awaitResult().apiData!!.items[0].name)
        val clips = ClipsRepository().getClips("funny", 20, 0, "views").apiData!!
        // Clips come most viewed first, and the tag meta carries the summed views, 420.
        assertEquals(listOf(1L, 2L) to 420L, clips.items.map { it.id } to clips.meta["tag"].asJsonObject["total_views"].asLong)
        val invoice = api.create(PaymentService::class.java).makePayment(UserPrefs.getUserId(), "Alice", "a@mail.example", "0812", "", "").awaitResult()
        assertEquals("UNPAID" to 100L, invoice.apiData!!.data.status to invoice.apiData!!.data.amount)
    }

    @Test
    fun theStoredTokenGoesWithEachCallUntilSignOut() = runBlocking {
        val users = FollowingsRepository()
        // Without a signed-in session the repository answers with an error message instead of
        // data.
        assertEquals("Sign in first", users.getUserInfo("u1").errorMessage)
        signIn()
        // The coin value the backend returns equals the user_coin saved in preferences at sign-in.
        assertEquals("alice" to UserPrefs.getPrefs().getLong("user_coin"), users.getUserInfo("u1").apiData!!.data.let { it.username to it.coin })
        UserSession.clear()
        // After UserSession.clear the same call fails, so the token is read again on each request.
        assertFalse(users.getUserInfo("u1").isSuccessful)
    }

    @Test
    fun anErrorAnswerBecomesTheErrorResponse() = runBlocking {
        signIn()
        val join = ApiClient.retrofit.create(JoinMabarApi::class.java).joinMabar("m1", "").awaitResult()
        // An error answer is parsed into error.error, which carries the backend's message and a
        // 422 code.
        assertEquals("Enter your game username" to 422, join.error!!.error.let { it.message to it.errorCode })
        assertEquals("Unknown OTP token", AuthRepository().resendOtpToken("nope").errorMessage)
    }
}
