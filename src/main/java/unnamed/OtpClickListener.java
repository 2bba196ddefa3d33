/*
 * Handles the three clicks wired up by OtpRenderCoroutine, and reaches the fragment through that
 * coroutine object. Resend starts two coroutines: ResendOtpCoroutine on the IO dispatcher in the
 * view model's scope, then ResendUpdateCoroutine on the main dispatcher tied to the fragment.
 * Verify reads the trimmed input and launches VerifyOtpCoroutine on the main dispatcher. Back
 * forwards to the activity's back handling.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import com.nortano.android.goxui.single.OtpTextInput;
import com.nortano.android.screens.onboarding.otp.OTPVerificationFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Click handler of the OTP screen: 0 resends the code, 1 verifies it, 2 goes back.
 */
public final class OtpClickListener implements View.OnClickListener {
    /**
     * This holds an OtpRenderCoroutine and is cast on every click, so any other value fails with a
     * ClassCastException.
     */
    public final Object coroutine;

    /**
     * Any value other than 0, 1 or 2 falls out of the switch and reaches the final throw.
     */
    public final int action;

    public OtpClickListener(int action, Object coroutine) {
        this.action = action;
        this.coroutine = coroutine;
    }

    @Override
    public final void onClick(View view) {
        Editable editable;
        CharSequence charSequence = null;
        switch (action) {
            case 0:
                OtpViewModel resendViewModel = OTPVerificationFragment.viewModelOf(((OtpRenderCoroutine)coroutine).fragment);
                if (resendViewModel == null)
                    throw null;
                // The view model scope is used here so the resend request runs on the IO
                // dispatcher independently of the fragment.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(resendViewModel), Dispatchers.getIO(), null, new ResendOtpCoroutine(resendViewModel, null), 2, null);
                OTPVerificationFragment fragment = ((OtpRenderCoroutine)coroutine).fragment;
                if (fragment == null)
                    throw null;
                CoroutineUtils.launch(fragment, Dispatchers.getMain(), null, new ResendUpdateCoroutine(fragment, null), 2, null);
                return;
            case 1:
                OtpViewModel viewModel = OTPVerificationFragment.viewModelOf(((OtpRenderCoroutine)coroutine).fragment);
                // If the input view or its text is null, charSequence stays null and
                // String.valueOf turns it into the text "null". Otherwise an input of "  123456 "
                // becomes "123456".
                OtpTextInput otpTextInput = (OtpTextInput)((OtpRenderCoroutine)coroutine).fragment.findViewCached(ViewIds.otpTextInput);
                if (otpTextInput != null && (editable = otpTextInput.getText()) != null) {
                    charSequence = StringsKt.trim(editable);
                }
                String s = String.valueOf(charSequence);
                // A null view model throws a NullPointerException before anything is launched.
                if (viewModel == null)
                    throw null;
                Intrinsics.checkNotNullParameter(s, "otp");
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), null, new VerifyOtpCoroutine(viewModel, s, null), 2, null);
                return;
            case 2:
                ComponentActivity activity = ((OtpRenderCoroutine)coroutine).fragment.getActivity();
                // If getActivity returns null, the click does nothing.
                if (activity != null)
                    activity.onBackPressed();
                return;
        }
        // throw null raises a NullPointerException for an unknown action code.
        throw null;
    }
}
