/*
 * Coroutine body that attaches a BottomSheetLayoutListener to a view's tree observer for a sort
 * dialog fragment. It never suspends, because both invoke and invokeSuspend register the listener
 * and return Unit at once. create and invoke each make a fresh instance bound to the same fragment
 * and view with a new continuation.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c="com.nortano.android.screens.explore.SortClipDialogFragment$setupDrawer$1", f="SortClipDialogFragment.kt", l={}, m="invokeSuspend")
public final class SortClipSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SortClipDialogFragment fragment;
    public final View view;

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The first argument is ignored, and only the continuation differs from this instance.
        return (Continuation<Unit>) (Continuation) new SortClipSetupCoroutine(this.fragment, this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuationObj) {
        Continuation continuation = (Continuation) continuationObj;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SortClipSetupCoroutine coroutine = new SortClipSetupCoroutine(this.fragment, this.view, continuation);
        CoroutineUtils.throwOnFailure(Unit.INSTANCE);
        // The listener is registered for the new instance directly rather than through
        // invokeSuspend, and each call adds another listener.
        coroutine.view.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(coroutine));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Each resume adds another global layout listener, and none is removed here.
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetLayoutListener(this));
        return Unit.INSTANCE;
    }

    public SortClipSetupCoroutine(SortClipDialogFragment fragment, View view, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.view = view;
    }
}
