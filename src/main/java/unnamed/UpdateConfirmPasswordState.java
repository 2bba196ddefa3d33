/*
 * Coroutine body for the change-password screen. It marks the confirm-password input valid when
 * the confirmation equals the new password, then has the view model recompute whether submit is
 * allowed. create and invoke each make a fresh instance around the same fragment, and the body
 * finishes without suspending.
 */
package unnamed;

import com.nortano.android.goxui.single.GoxTextInput;
import com.nortano.android.screens.account.edit.password.ChangePasswordFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only the fragment, from which it reads the view and the view model.
 */
@DebugMetadata(c = "com.nortano.android.screens.account.edit.password.ChangePasswordFragment$updateConfirmPasswordState$1", f = "ChangePasswordFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateConfirmPasswordState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChangePasswordFragment fragment;

    public UpdateConfirmPasswordState(ChangePasswordFragment changePasswordFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The receiver argument obj is ignored, and only the completion is carried over.
        return (Continuation<Unit>) (Continuation) new UpdateConfirmPasswordState(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation2 = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation2, "completion");
        // Runs the body immediately, resuming it with Unit.
        return new UpdateConfirmPasswordState(this.fragment, continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown first. The check then uses the null-safe areEqual:
        // "secret1" against "secret1" is valid, "secret1" against "secret2" is invalid, and two
        // nulls count as equal.
        CoroutineUtils.throwOnFailure(result);
        ((GoxTextInput) this.fragment.findCachedView(ViewIds.etConfirmPassword)).setValid(Intrinsics.areEqual(this.fragment.getViewModel().confirmPassword, this.fragment.getViewModel().newPassword));
        // Submit state is recomputed after every check, whether it matched or not.
        this.fragment.getViewModel().updateSubmitAllowed();
        return Unit.INSTANCE;
    }
}
