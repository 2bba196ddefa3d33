/*
 * Switches the login screen between its loading and idle looks based on the fragment's loading
 * state. When the state is exactly true, it shows the spinner, hides the sign-in button and back
 * text, and disables both text inputs. A false or null state does the reverse. The coroutine body
 * has no suspension point, so invoke runs it to completion at once.
 */
package unnamed;

import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.nortano.android.goxui.single.GoxTextInput;
import com.nortano.android.screens.onboarding.login.LoginFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updates UI based on loading state
 */
@DebugMetadata(c = "com.nortano.android.screens.onboarding.login.LoginFragment$updateView$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoginViewUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginFragment this$0;

    public LoginViewUpdater(LoginFragment loginFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = loginFragment;
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as the resumed result before touching any view.
        CoroutineUtils.throwOnFailure(obj);
        // Comparing with Boolean.TRUE treats a null state as not loading, so the idle branch also
        // covers an unset state.
        if (Intrinsics.areEqual(LoginFragment.getLoadingState(this.this$0), Boolean.TRUE)) {
            // Each lookup is null-checked, so a missing view throws an error naming that view
            // instead of failing later in show or hide.
            SpinKitView loadingSpinner = (SpinKitView) this.this$0.findViewCached(ViewIds.loadingSpinner);
            Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
            ViewExtensionsKt.show(loadingSpinner);
            MaterialButton btnSignIn = (MaterialButton) this.this$0.findViewCached(ViewIds.btnSignIn);
            Intrinsics.checkNotNullExpressionValue(btnSignIn, "btnSignIn");
            ViewExtensionsKt.hide(btnSignIn);
            TextView tvBack = (TextView) this.this$0.findViewCached(ViewIds.tvBack);
            Intrinsics.checkNotNullExpressionValue(tvBack, "tvBack");
            ViewExtensionsKt.hide(tvBack);
            GoxTextInput etUsername = (GoxTextInput) this.this$0.findViewCached(ViewIds.etUsername);
            Intrinsics.checkNotNullExpressionValue(etUsername, "etUsername");
            ViewExtensionsKt.disable(etUsername);
            GoxTextInput etPassword = (GoxTextInput) this.this$0.findViewCached(ViewIds.etPassword);
            Intrinsics.checkNotNullExpressionValue(etPassword, "etPassword");
            ViewExtensionsKt.disable(etPassword);
        } else {
            // The idle branch mirrors the loading branch view by view, so adding a view to one
            // branch needs the matching change in the other.
            SpinKitView loadingSpinner = (SpinKitView) this.this$0.findViewCached(ViewIds.loadingSpinner);
            Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
            ViewExtensionsKt.hide(loadingSpinner);
            MaterialButton btnSignIn = (MaterialButton) this.this$0.findViewCached(ViewIds.btnSignIn);
            Intrinsics.checkNotNullExpressionValue(btnSignIn, "btnSignIn");
            ViewExtensionsKt.show(btnSignIn);
            TextView tvBack = (TextView) this.this$0.findViewCached(ViewIds.tvBack);
            Intrinsics.checkNotNullExpressionValue(tvBack, "tvBack");
            ViewExtensionsKt.show(tvBack);
            GoxTextInput etUsername = (GoxTextInput) this.this$0.findViewCached(ViewIds.etUsername);
            Intrinsics.checkNotNullExpressionValue(etUsername, "etUsername");
            ViewExtensionsKt.enable(etUsername);
            GoxTextInput etPassword = (GoxTextInput) this.this$0.findViewCached(ViewIds.etPassword);
            Intrinsics.checkNotNullExpressionValue(etPassword, "etPassword");
            ViewExtensionsKt.enable(etPassword);
        }
        // Always completes with Unit.
        return Unit.INSTANCE;
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Makes a new instance for the given completion and keeps only the fragment; the first
        // argument is unused.
        return (Continuation<Unit>) (Continuation) new LoginViewUpdater(this.this$0, continuation);
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Starts a new instance and calls invokeSuspend directly with Unit, so the view update
        // happens synchronously on the calling thread.
        return new LoginViewUpdater(this.this$0, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
