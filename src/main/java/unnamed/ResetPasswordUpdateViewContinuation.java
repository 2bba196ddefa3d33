/*
 * Coroutine body that switches the reset password screen between its loading and idle looks. The
 * fragment and a loading flag are captured at construction; invoke builds a fresh instance with
 * the given completion and runs invokeSuspend at once, which toggles four views found through the
 * fragment's view cache. The body has no suspension points, so it finishes in a single call and
 * returns Unit.
 */
package unnamed;

import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.nortano.android.goxui.single.GoxTextInput;
import com.nortano.android.screens.account.edit.password.ResetPasswordFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.nortano.android.screens.account.edit.password.ResetPasswordFragment$updateView$1", f = "ResetPasswordFragment.kt", l = {}, m = "invokeSuspend")
public final class ResetPasswordUpdateViewContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // True selects the loading layout and false restores the form; the value never changes and is
    // copied into every new instance made by create or invoke.
    public final boolean $loading;
    public final ResetPasswordFragment this$0;

    public ResetPasswordUpdateViewContinuation(ResetPasswordFragment resetPasswordFragment, boolean z, Continuation completion) {
        super(2, completion);
        this.this$0 = resetPasswordFragment;
        this.$loading = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; only the captured fragment and flag are carried over,
        // together with the new completion.
        Intrinsics.checkNotNullParameter(continuation, "completion");
        ResetPasswordUpdateViewContinuation updateView = new ResetPasswordUpdateViewContinuation(this.this$0, this.$loading, continuation);
        return (Continuation<Unit>) ((Continuation) updateView);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The first argument is ignored, and Unit is passed as the resume value to the new
        // instance.
        return new ResetPasswordUpdateViewContinuation(this.this$0, this.$loading, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Loading: spinner shown, reset button and login text hidden, and the email field disabled
        // so the address cannot be edited while loading.
        if (this.$loading) {
            SpinKitView loadingSpinner = (SpinKitView) this.this$0.findCachedView(ViewIds.loadingSpinner);
            Intrinsics.checkNotNullExpressionValue(loadingSpinner, "loadingSpinner");
            ViewExtensionsKt.show(loadingSpinner);
            MaterialButton btnReset = (MaterialButton) this.this$0.findCachedView(ViewIds.btnReset);
            Intrinsics.checkNotNullExpressionValue(btnReset, "btnReset");
            ViewExtensionsKt.hide(btnReset);
            TextView tvLogin = (TextView) this.this$0.findCachedView(ViewIds.tvLogin);
            Intrinsics.checkNotNullExpressionValue(tvLogin, "tvLogin");
            ViewExtensionsKt.hide(tvLogin);
            GoxTextInput etEmail = (GoxTextInput) this.this$0.findCachedView(ViewIds.etEmail);
            Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
            ViewExtensionsKt.disable(etEmail);
        } else {
            SpinKitView loadingSpinner2 = (SpinKitView) this.this$0.findCachedView(ViewIds.loadingSpinner);
            Intrinsics.checkNotNullExpressionValue(loadingSpinner2, "loadingSpinner");
            ViewExtensionsKt.hide(loadingSpinner2);
            MaterialButton btnReset2 = (MaterialButton) this.this$0.findCachedView(ViewIds.btnReset);
            Intrinsics.checkNotNullExpressionValue(btnReset2, "btnReset");
            ViewExtensionsKt.show(btnReset2);
            TextView tvLogin2 = (TextView) this.this$0.findCachedView(ViewIds.tvLogin);
            Intrinsics.checkNotNullExpressionValue(tvLogin2, "tvLogin");
            ViewExtensionsKt.show(tvLogin2);
            GoxTextInput etEmail2 = (GoxTextInput) this.this$0.findCachedView(ViewIds.etEmail);
            Intrinsics.checkNotNullExpressionValue(etEmail2, "etEmail");
            ViewExtensionsKt.enable(etEmail2);
        }
        return Unit.INSTANCE;
    }
}
