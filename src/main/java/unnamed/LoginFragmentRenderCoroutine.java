/*
 * Suspend lambda that sets up the login screen in one pass. It makes background touches hide the
 * keyboard, fills the header, and binds the username and password inputs to values held by the
 * view model. It then labels the buttons and links, gives them LoginClickListener handlers, and
 * hides the loading spinner. create and invoke each build a fresh instance for the given
 * continuation, and invokeSuspend finishes without suspending. The click listeners receive this
 * object and reach the fragment through its fragment field.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.nortano.android.R;
import com.nortano.android.goxui.single.BaseTextView;
import com.nortano.android.goxui.single.GoxTextInput;
import com.nortano.android.screens.onboarding.login.LoginFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@DebugMetadata(c = "com.nortano.android.screens.onboarding.login.LoginFragment$render$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoginFragmentRenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose cached views are configured here and by the click listeners.
    public final LoginFragment fragment;

    public LoginFragmentRenderCoroutine(LoginFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // A new instance per continuation, so this object can start any number of runs without
        // sharing their state.
        LoginFragmentRenderCoroutine loginFragmentRenderCoroutine = new LoginFragmentRenderCoroutine(this.fragment, continuation);
        return (Continuation<Unit>) (Continuation) loginFragmentRenderCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // invoke builds the instance directly and runs invokeSuspend with Unit as the resumed
        // value.
        return new LoginFragmentRenderCoroutine(this.fragment, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        ((ConstraintLayout) this.fragment.findViewCached(ViewIds.clContainer)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                // Returning true consumes the touch, so performClick is called here to still
                // report a click; requestFocus asks the container for focus before the keyboard is
                // hidden.
                view.performClick();
                view.requestFocus();
                LoginFragment.hideKeyboardOf(LoginFragmentRenderCoroutine.this.fragment);
                return true;
            }
        });
        ((BaseTextView) this.fragment.findViewCached(ViewIds.tvHeader)).configure(HeaderTextStyle.INSTANCE);
        // Local config whose invoke fills the username input from the view model; it is a
        // LoginInputSetup built with this coroutine.
        final class UsernameInputConfig extends LoginInputSetup {
            public UsernameInputConfig() {
                super(LoginFragmentRenderCoroutine.this);
            }

            @Override
            public Object invoke(Object obj) {
                GoxTextInput.TextInputState state = (GoxTextInput.TextInputState) obj;
                Intrinsics.checkNotNullParameter(state, "$receiver");
                String username = LoginFragment.viewModelOf(LoginFragmentRenderCoroutine.this.fragment).username;
                // A null username becomes the empty string, so the field is always given text.
                state.value = username == null ? "" : username;
                state.setStatus(GoxTextInput.TextInputStatus.WHITE);
                state.hint = DimensionUtils.getString(R.string.text_username);
                state.textChangedListener = new UsernameTextListener(this);
                return Unit.INSTANCE;
            }
        }
        ((GoxTextInput) this.fragment.findViewCached(ViewIds.etUsername)).bind(new UsernameInputConfig());
        // Same setup as the username config, but it reads the password and sets isPassword.
        final class PasswordInputConfig extends LoginInputSetup {
            public PasswordInputConfig() {
                super(LoginFragmentRenderCoroutine.this);
            }

            @Override
            public Object invoke(Object obj) {
                GoxTextInput.TextInputState state = (GoxTextInput.TextInputState) obj;
                Intrinsics.checkNotNullParameter(state, "$receiver");
                String password = LoginFragment.viewModelOf(LoginFragmentRenderCoroutine.this.fragment).password;
                state.value = password == null ? "" : password;
                state.setStatus(GoxTextInput.TextInputStatus.WHITE);
                state.hint = DimensionUtils.getString(R.string.text_password);
                state.isPassword = true;
                state.textChangedListener = new PasswordTextListener(this);
                return Unit.INSTANCE;
            }
        }
        ((GoxTextInput) this.fragment.findViewCached(ViewIds.etPassword)).bind(new PasswordInputConfig());
        // The view is cast to MaterialButton but held as Button, since only setText and
        // setOnClickListener are needed.
        Button btnSignIn = (MaterialButton) this.fragment.findViewCached(ViewIds.btnSignIn);
        btnSignIn.setText(DimensionUtils.getString(R.string.onboarding_log_in));
        // Index 0 selects the sign-in action; the back, forgot-password and sign-up controls below
        // use 1, 2 and 3.
        btnSignIn.setOnClickListener(new LoginClickListener(0, this));
        TextView tvBack = (TextView) this.fragment.findViewCached(ViewIds.tvBack);
        tvBack.setText(DimensionUtils.getString(R.string.text_go_back));
        tvBack.setOnClickListener(new LoginClickListener(1, this));
        TextView tvForgotPassword = (TextView) this.fragment.findViewCached(ViewIds.tvForgotPassword);
        tvForgotPassword.setText(DimensionUtils.getString(R.string.onboarding_forgot_password));
        tvForgotPassword.setOnClickListener(new LoginClickListener(2, this));
        // tvTerms gets text only and no click listener.
        TextView tvTerms = (TextView) this.fragment.findViewCached(ViewIds.tvTerms);
        Intrinsics.checkNotNullExpressionValue(tvTerms, "tvTerms");
        tvTerms.setText(DimensionUtils.getString(R.string.onboarding_terms_login_text));
        TextView tvSignUp = (TextView) this.fragment.findViewCached(ViewIds.tvSignUp);
        // Unlike the other labels, this string is passed through fromHtml before being set.
        tvSignUp.setText(ViewExtensionsKt.fromHtml(DimensionUtils.getString(R.string.onboarding_sign_in_register)));
        tvSignUp.setOnClickListener(new LoginClickListener(3, this));
        SpinKitView spinKitView = (SpinKitView) this.fragment.findViewCached(ViewIds.loadingSpinner);
        Intrinsics.checkNotNullExpressionValue(spinKitView, "loadingSpinner");
        // The spinner is hidden last, after every control has its text and handlers.
        ViewExtensionsKt.hide(spinKitView);
        // Returning Unit directly completes the coroutine in this single call.
        return Unit.INSTANCE;
    }
}
