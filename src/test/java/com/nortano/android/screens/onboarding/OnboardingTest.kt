package com.nortano.android.screens.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.nortano.android.R
import com.nortano.android.goxui.component.GoxDatePicker
import com.nortano.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import unnamed.AppContextHolder
import unnamed.AuthRepository
import unnamed.OtpViewModel
import unnamed.StandInApplication
import unnamed.UserPrefs
import unnamed.UserSession
import unnamed.formatDate
import java.util.Date

/** The onboarding jobs, from OnboardingActivity as HomeActivity starts it (for a result) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class OnboardingTest {
    private lateinit var activity: OnboardingActivity
    private lateinit var scenario: ActivityScenario<OnboardingActivity>

    private fun start() {
        // Launching for a result makes scenario.result available once the activity finishes.
        scenario = ActivityScenario.launchActivityForResult(Intent(ApplicationProvider.getApplicationContext(), OnboardingActivity::class.java))
        scenario.onActivity { activity = it }
        idle()
    }

    /**
     * Runs up to 250 rounds of draining the looper and then sleeping 20 ms, about 5 seconds in
     * total. It returns true as soon as until() holds, and false if it never does.
     */
    private fun idle(until: () -> Boolean = { true }): Boolean {
        repeat(250) {
            shadowOf(getMainLooper()).idle()
            if (until()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun waitFor(what: () -> Boolean) = assertTrue(idle(what))
    private fun view(id: Int): View = activity.findViewById(id)!!
    private fun click(id: Int) = view(id).performClick().also { idle() }
    /**
     * Form fields are composites whose editable part is the inner etMain view.
     */
    private fun type(id: Int, text: String) = view(id).findViewById<EditText>(R.id.etMain).setText(text)
    private fun snackbar() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    private fun at() = Navigation.findNavController(activity, R.id.onboarding_host_fragment).currentDestination?.id
    private fun otp() = ViewModelProvider(activity).get(OtpViewModel::class.java)
    /**
     * Matches log lines written under the "Crashlytics" tag exactly.
     */
    private fun logged(line: String) = ShadowLog.getLogsForTag("Crashlytics").any { it.msg == line }

    /**
     * A completed sign-in must finish the activity with RESULT_OK, store a token and log "login".
     */
    private fun finishedOk() {
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        assertTrue(UserPrefs.hasUserToken())
        assertTrue(logged("login"))
    }

    /** J05: the code of a new mail (a wrong one first, then a resent one) verifies the account. */
    private fun verifyByOtp() {
        // Waits both for the OTP screen and for the OTP token, since verifying before a code has
        // been sent would not reach the server.
        waitFor { at() == R.id.OTPVerificationFragment && otp().otpToken != null }
        (view(R.id.otpTextInput) as EditText).setText("wrong")
        click(R.id.btnVerify)
        waitFor { snackbar() == "Wrong OTP" }
        // Keeps the current code so the wait below can detect that a resend produced a new one.
        val sent = BackendStandIn.lastOtp
        click(R.id.tvOtpResend)
        waitFor { BackendStandIn.lastOtp != sent }
        (view(R.id.otpTextInput) as EditText).setText(BackendStandIn.lastOtp)
        click(R.id.btnVerify)
        finishedOk()
    }

    private fun google(email: String) {
        click(R.id.btnSignUpGoogle)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // Builds a signed-in account for the given email. The id is derived from the email, so
        // each address maps to its own account.
        val account = GoogleSignInAccount.zaa("g-$email", "id-token", email, "Ann", "Ann", "Lee", null, Long.MAX_VALUE, "g", emptySet())
        // Delivers the account under the "googleSignInAccount" extra, as the result of the sign-in
        // activity the click started.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
    }

    @Test
    fun introPagesAndTheLogoLongPressWithoutDeveloperOptions() {
        AppContextHolder.enabled = true
        // With checkActivities on, starting an activity no app can handle throws. The long press
        // on the logo then shows the "Activity Not Found" toast.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).checkActivities(true)
        start()
        assertEquals(4, (view(R.id.viewPager) as ViewPager2).adapter!!.itemCount)
        view(R.id.ivGox).performLongClick()
        assertEquals("Activity Not Found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun logInStoresTheSessionAndReturnsOk() {
        start()
        click(R.id.tvSignIn)
        type(R.id.etUsername, "alice")
        type(R.id.etPassword, "alice-pass")
        click(R.id.btnSignIn)
        finishedOk()
        assertTrue(logged("screen: login"))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        start()
        click(R.id.tvSignIn)
        type(R.id.etUsername, "alice")
        type(R.id.etPassword, "nope")
        click(R.id.btnSignIn)
        waitFor { snackbar() == "Wrong username or password" }
        assertFalse(UserPrefs.hasUserToken())
    }

    @Test
    fun registerNeedsTheWholeFormThenVerifiesByOtp() {
        start()
        click(R.id.btnSignUp)
        // Keeps the last five digits of nanoTime. For example, 98765432101 gives "new32101", which
        // keeps the name unlikely to be registered already.
        val name = "new${System.nanoTime() % 100000}"
        type(R.id.etEmail, "$name@mail.example")
        type(R.id.etUsername, name)
        type(R.id.etFullName, "New User")
        type(R.id.etPassword, "secret1")
        type(R.id.etConfirmPassword, "secret2")
        (view(R.id.datePicker) as GoxDatePicker).dateSetListener.onDateSet(null, 2000, 0, 1)
        idle()
        // The button stays disabled while the passwords differ, and stays disabled after the
        // checkbox is ticked. It enables only once the confirmation matches.
        assertFalse(view(R.id.btnSignUp).isEnabled)
        (view(R.id.cbSubscribe) as CheckBox).isChecked = true
        idle()
        assertFalse(view(R.id.btnSignUp).isEnabled)
        type(R.id.etConfirmPassword, "secret1")
        idle()
        assertTrue(view(R.id.btnSignUp).isEnabled)
        click(R.id.btnSignUp)
        verifyByOtp()
        assertEquals("01 Jan 2000", Date(UserPrefs.getPrefs().getLong("birth_date")).formatDate())
    }

    @Test
    fun phoneNumberOfTheSignedInUser() {
        // Signs in before start(), so the phone step runs for a user who already has a session.
        UserSession.save(runBlocking { AuthRepository().login("budi", "budi-pass") }.apiData!!.user)
        start()
        // Navigates straight to the phone step, skipping the screens before it.
        scenario.onActivity { Navigation.findNavController(it, R.id.onboarding_host_fragment).navigate(R.id.phoneNumberVerificationFragment) }
        idle()
        // "12" must be rejected with the server's message before a valid number is tried.
        type(R.id.etPhoneNumber, "12")
        click(R.id.btnContinue)
        waitFor { snackbar() == "Not a phone number" }
        type(R.id.etPhoneNumber, "+6281234567890")
        click(R.id.btnContinue)
        waitFor { otp().phoneVerificationState.value?.phoneVerified == true }
    }

    @Test
    fun googleSignInOfARegisteredUserReturnsOk() {
        start()
        google("alice@mail.example")
        finishedOk()
    }

    @Test
    fun googleSignInOfANewUserChoosesAUsernameThenVerifies() {
        start()
        val name = "g${System.nanoTime() % 100000}"
        google("$name@mail.example")
        waitFor { at() == R.id.chooseUsernameFragment }
        type(R.id.etUsername, name)
        click(R.id.btnContinue)
        verifyByOtp()
    }

    @Test
    fun resetPasswordShowsTheServersAnswer() {
        start()
        click(R.id.tvSignIn)
        click(R.id.tvForgotPassword)
        type(R.id.etEmail, "nobody@mail.example")
        click(R.id.btnReset)
        waitFor { snackbar() == "No account uses this email" }
        type(R.id.etEmail, "alice@mail.example")
        click(R.id.btnReset)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals("We sent a link to reset your password to alice@mail.example.", message.toString())
    }

    @Test
    fun facebookSignInCancelledRefusedThenANewUserChoosesAUsername() {
        start()
        // With no current token the Facebook click counts as cancelled, and the flow stays on the
        // intro.
        AccessToken.setCurrentAccessToken(null)
        click(R.id.btnSignUpFacebook)
        assertEquals(R.id.onboardingFragment, at())
        AccessToken.setCurrentAccessToken(AccessToken("", "app", "fb0"))
        click(R.id.btnSignUpFacebook)
        waitFor { snackbar() == "The provider refused the sign-in" }
        assertEquals(R.id.onboardingFragment, at())
        // A fresh user id makes the third attempt a new user, who is sent on to choose a username.
        AccessToken.setCurrentAccessToken(AccessToken("fb-token", "app", "fb${System.nanoTime()}"))
        click(R.id.btnSignUpFacebook)
        waitFor { at() == R.id.chooseUsernameFragment }
    }
}
