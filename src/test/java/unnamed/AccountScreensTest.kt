/*
 * Robolectric tests that drive the account, profile-editing and coin-purchase screens through
 * their views, with backend data coming through the repositories. Each test signs a user in
 * through AuthRepository and stores the user with UserSession, then builds AccountActivity or
 * CoinPurchaseActivity. It clicks and types by view id and polls the main looper with until while
 * screens load. Expected balances and profile fields are read back from the backend with user(),
 * so assertions do not depend on fixed starting numbers. Tests that change data also check the
 * result through a fresh login or a fresh fetch.
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.model.Image
import com.nortano.android.R
import com.nortano.android.screens.account.AccountActivity
import com.nortano.android.screens.topup.CoinPurchaseActivity
import com.nortano.backend.BackendStandIn
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class AccountScreensTest {
    // The stand-in keeps its state for the whole run: each test signs in the user it changes.
    @Before
    fun signIn() = signIn("alice", "alice-pass")

    /**
     * Blocks the test thread on the login call. The `!!` makes a failed login throw at once
     * instead of leaving a null user in the session.
     */
    private fun signIn(name: String, password: String) = runBlocking { UserSession.save(AuthRepository().login(name, password).apiData!!.user) }

    /**
     * Idles the main looper up to 200 times, sleeping 20 ms between rounds (about 4 s in all), so
     * background work can finish. It returns as soon as done is true. It never fails on timeout,
     * so the assertion that follows reports the failure.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun account() = Robolectric.buildActivity(AccountActivity::class.java).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    /**
     * Each input id names a container view, and the text goes into its child EditText with id
     * etMain.
     */
    private fun Activity.type(input: Int, text: String) = findViewById<View>(input).findViewById<EditText>(R.id.etMain).setText(text)

    /**
     * performClick returns true only if a click listener ran, so this keeps idling until the view
     * exists and is wired up.
     */
    private fun Activity.click(id: Int) = until { findViewById<View>(id)?.performClick() == true }

    /**
     * Reads the signed-in user freshly from the backend, so balances and fields reflect changes
     * made during the run.
     */
    private fun user() = runBlocking { FollowingsRepository().getUserInfo(UserPrefs.getUserId()).apiData!!.data }

    @Test
    fun accountPageShowsTheStoredUserAndSignOutClearsTheSession() {
        val activity = account()
        // Waiting for the following count to load ensures the profile request has answered before
        // the name and balance are read.
        until { activity.text(R.id.tvFollowing) == "1" }
        // The page shows the balance through formatAmount, so the expected text is built the same
        // way from the backend's coin value.
        assertEquals("alice" to formatAmount(user().coin), activity.text(R.id.tvUsername) to activity.text(R.id.tvCoinAmount))
        assertEquals("1", activity.text(R.id.tvFollowing))
        activity.click(R.id.btnSignOut)
        until { activity.isFinishing }
        // Signing out finishes the page with RESULT_OK and also removes the stored token.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertFalse(UserPrefs.hasUserToken())
    }

    @Test
    fun followListsShowTheFollowedUsersOrTheEmptyPage() {
        val activity = account()
        activity.click(R.id.llFollowing)
        // The followings list fills asynchronously, so the test waits until the RecyclerView has
        // laid out its first row.
        until { activity.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(0) != null }
        assertEquals("citra", activity.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById<TextView>(R.id.tvMain).text.toString())
        // Back returns to the account page so the followers entry can be clicked. That list is
        // empty for alice, so the empty layout must show.
        activity.onBackPressed()
        activity.click(R.id.llFollowers)
        until { activity.findViewById<View>(R.id.emptyLayout)?.isShown == true }
    }

    @Test
    fun privacyPolicyOpensTheSitePageAndAboutShowsTheVersion() {
        val activity = account()
        activity.click(R.id.btnPrivacyPolicy)
        // The WebView loads after the fragment appears, so the test waits until the shadow has
        // recorded a loaded URL.
        until { activity.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals("https://site.example/privacy", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("Privacy policy", activity.text(R.id.toolbarTitle))
        activity.onBackPressed()
        activity.click(R.id.btnAboutVersion)
        until { activity.text(R.id.tvVersion) != null }
        assertEquals("Version 1.0", activity.text(R.id.tvVersion))
    }

    @Test
    fun editProfileShowsTheStoredProfileAndSavesTheFieldsAndThePickedAvatar() {
        // Sends only a phone_number part and no avatar, then logs in again so the session stores
        // the user as the backend now returns it.
        runBlocking { FollowingsRepository().updateProfile(mapOf("phone_number" to "081234567890".toRequestBody()), null) }
        signIn("alice", "alice-pass")
        val activity = account()
        activity.click(R.id.btnEditProfile)
        until { activity.findViewById<View>(R.id.etFullName) != null }
        activity.type(R.id.etFullName, "Alice Doe")
        // Writes a real 40x40 PNG into the cache directory, so the avatar upload has a readable
        // file.
        val photo = File(activity.cacheDir, "me.png").apply { outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The picked image travels in the selectedImages extra and is handed straight to
        // onActivityResult of the first child fragment of the account host fragment, as if the
        // image picker had returned it.
        val picked = Intent().putParcelableArrayListExtra("selectedImages", arrayListOf(Image(1, "me.png", photo.path)))
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.account_host_fragment)!!.childFragmentManager.fragments[0]
            .onActivityResult(553, Activity.RESULT_OK, picked)
        activity.click(R.id.btnSave)
        // The username view reappears once saving returns to the account page.
        until { activity.findViewById<View>(R.id.tvUsername) != null }
        // The stored avatar is the URL the backend answers with, not the local file path that was
        // picked.
        assertEquals("Alice Doe" to "https://img.example/avatars/u1/me.jpg", UserPrefs.getPrefs().getString("full_name") to UserPrefs.getUserAvatar())
        // The phone number set before editing survives the save, so fields not typed into are sent
        // unchanged.
        assertEquals("081234567890", user().phoneNumber)
    }

    @Test
    fun changeEmailNeedsThePasswordAndSendsTheVerification() {
        // Citra is signed in here because this test changes that user's email.
        signIn("citra", "citra-pass")
        val activity = account()
        activity.click(R.id.btnChangeEmail)
        until { activity.findViewById<View>(R.id.etEmail) != null }
        activity.type(R.id.etEmail, "citra@new.example")
        activity.type(R.id.etPassword, "citra-pass")
        activity.click(R.id.btnSubmit)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The email is already changed on the backend by the time the verification dialog shows.
        assertEquals("citra@new.example", user().email)
    }

    @Test
    fun changePasswordShowsSaveOnceConfirmedAndSetsTheNewPassword() {
        // Budi is the user whose password this test changes.
        signIn("budi", "budi-pass")
        val activity = account()
        activity.click(R.id.btnChangePassword)
        until { activity.findViewById<View>(R.id.etNewPassword) != null }
        activity.type(R.id.etCurrentPassword, "budi-pass")
        activity.type(R.id.etNewPassword, "budi-new-pass")
        activity.type(R.id.etConfirmPassword, "budi-new")
        // until { true } runs exactly one idle pass, so the text watchers have reacted before the
        // button's visibility is read.
        until { true }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnSubmit).visibility)
        activity.type(R.id.etConfirmPassword, "budi-new-pass")
        activity.click(R.id.btnSubmit)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // A login with the new password succeeding shows the backend stored it.
        assertTrue(runBlocking { AuthRepository().login("budi", "budi-new-pass").isSuccessful })
    }

    /** The invoice stays unpaid until a test marks it paid; back leaves the confirmation; the account page shows the new balance. */
    @Test
    fun buyCoinsWithAnAmountAMethodAndAPhoneNumber() {
        // The balance before buying is the base for the later coins + 100 check.
        val coins = user().coin!!
        val activity = Robolectric.buildActivity(CoinPurchaseActivity::class.java).setup().get()
        // Each picker is a container whose nested RecyclerView lists the choices, and the first
        // row is picked.
        fun first(list: Int) = activity.findViewById<View>(list).findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0)
        until { first(R.id.coinAmountPicker) != null && first(R.id.paymentMethodPicker) != null }
        first(R.id.coinAmountPicker).performClick()
        first(R.id.paymentMethodPicker).performClick()
        // Next becomes visible only after both an amount and a payment method are chosen.
        until { activity.findViewById<View>(R.id.btnNext).isShown }
        activity.click(R.id.btnNext)
        until { activity.text(R.id.tvKacangAmount) == "100" }
        activity.type(R.id.etPhoneNumber, "81234567890")
        // Checkout opens an AlertDialog, and its positive button confirms the purchase.
        activity.click(R.id.btnCheckout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        until { activity.text(R.id.tvStatusTitle) != null }
        // The status screen shows while the balance is still the old value.
        assertEquals("Payment on its way" to coins, activity.text(R.id.tvStatusTitle) to user().coin)
        // Back leaves the status screen and returns to the amount step, where tvStatusTitle no
        // longer exists.
        activity.onBackPressed()
        until { activity.text(R.id.tvKacangAmount) == "100" }
        assertEquals(null, activity.text(R.id.tvStatusTitle))
        // Marks the invoice created by this checkout as paid. A newly built account page then
        // shows the old balance plus 100, for example 500 becoming the formatted 600.
        BackendStandIn.markPaid(BackendStandIn.lastInvoice!!)
        val page = account()
        until { page.text(R.id.tvCoinAmount) == formatAmount(coins + 100) }
        assertEquals(formatAmount(coins + 100), page.text(R.id.tvCoinAmount))
    }

    @Test
    fun anInvoiceLinkShowsTheBalance() {
        // Enters the purchase screen as a deep link to invoice inv1 rather than through the
        // pickers.
        val link = Intent().putExtra("is_deep_link_flag", true).putExtra("deep_link_uri", "https://site.example/users/invoices/inv1")
        val activity = Robolectric.buildActivity(CoinPurchaseActivity::class.java, link).setup().get()
        // The page loads the balance asynchronously, so the test waits until the formatted current
        // balance appears.
        until { activity.text(R.id.tvCoinAmount) == formatAmount(user().coin!!) }
        assertEquals(formatAmount(user().coin!!) to "Payment successful", activity.text(R.id.tvCoinAmount) to activity.text(R.id.toolbarTitle))
    }
}
