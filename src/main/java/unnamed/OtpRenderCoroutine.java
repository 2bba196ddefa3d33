/*
 * Runs once to set up the OTP verification screen through the fragment's cached view lookups. It
 * attaches a touch handler to the container and styles the header through HeaderConfigurer. It
 * fills the OTP header template with the view model's otpReference and underlines the resend text.
 * It then gives the resend text, verify button and back text an OtpClickListener with action 0, 1
 * and 2. Each listener is passed this instance, so a click reaches the fragment through this
 * object's fragment field.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.nortano.android.R;
import com.nortano.android.goxui.single.BaseTextView;
import com.nortano.android.screens.onboarding.otp.OTPVerificationFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that sets up the texts and listeners of the OTP verification screen.
 */
@DebugMetadata(c = "com.nortano.android.screens.onboarding.otp.OTPVerificationFragment$render$1", f = "OTPVerificationFragment.kt", l = {}, m = "invokeSuspend")
public final class OtpRenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Shared by the touch handler and every OtpClickListener, which read it when an event happens.
    public final OTPVerificationFragment fragment;

    public OtpRenderCoroutine(OTPVerificationFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each new coroutine run gets a fresh instance bound to the same fragment.
        return (Continuation<Unit>) (Continuation) new OtpRenderCoroutine(fragment, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds a fresh instance and runs its body directly with Unit, so the setup happens
        // inside this call.
        return new OtpRenderCoroutine(fragment, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is checked before any view work, so a failed resume stops setup before
        // any listener is attached.
        CoroutineUtils.throwOnFailure(obj);
        ((ConstraintLayout) fragment.findViewCached(ViewIds.clContainer)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                view.performClick();
                view.requestFocus();
                OTPVerificationFragment.hideKeyboardOf(OtpRenderCoroutine.this.fragment);
                return true;
            }
        });
        ((BaseTextView)fragment.findViewCached(ViewIds.tvHeader)).configure(HeaderConfigurer.INSTANCE);
        TextView inputOtpHeader = (TextView)fragment.findViewCached(ViewIds.tvOtpHeader);
        Intrinsics.checkNotNullExpressionValue(inputOtpHeader, "tvOtpHeader");
        // The template is formatted with otpReference, so the view model must already hold it when
        // setup runs.
        inputOtpHeader.setText(DimensionUtils.getFormattedString(R.string.onboarding_enter_otp_header_template, fragment.getViewModel().otpReference));
        TextView resendTextView = (TextView)fragment.findViewCached(ViewIds.tvOtpResend);
        resendTextView.setText(TextStyling.asUnderlined(DimensionUtils.getString(R.string.onboarding_enter_otp_resend)));
        resendTextView.setOnClickListener(new OtpClickListener(0, this));
        // Despite the variable name, this is the btnVerify view: it gets the verify label and
        // action 1, which submits the OTP.
        Button resendButton = (MaterialButton)fragment.findViewCached(ViewIds.btnVerify);
        resendButton.setText(DimensionUtils.getString(R.string.text_verify));
        resendButton.setOnClickListener(new OtpClickListener(1, this));
        TextView back = (TextView)fragment.findViewCached(ViewIds.tvBack);
        back.setText(DimensionUtils.getString(R.string.text_go_back));
        back.setOnClickListener(new OtpClickListener(2, this));
        return Unit.INSTANCE;
    }
}
