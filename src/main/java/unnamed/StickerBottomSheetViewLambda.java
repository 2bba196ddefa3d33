/*
 * Suspend step that sets the fragment's bottom sheet to expanded. Each invoke makes a new instance
 * with the same fragment and view and runs it at once. The view is carried along, but the step
 * reads only the dialog.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Opens the quality sheet at its full height.
 */
public final class StickerBottomSheetViewLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StickerBottomSheetFragment fragment;
    public final View view;

    public StickerBottomSheetViewLambda(StickerBottomSheetFragment fragment, View view, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before the dialog is touched.
        CoroutineUtils.throwOnFailure(result);
        // A dialog of any other type, or no dialog at all, is left as it is.
        if (fragment.getDialog() instanceof BottomSheetDialog) {
            ((BottomSheetDialog) fragment.getDialog()).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return new StickerBottomSheetViewLambda(fragment, view, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Nothing suspends, so the expansion is done when this call returns Unit.
        return ((StickerBottomSheetViewLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
