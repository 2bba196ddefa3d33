/*
 * Sets a bottom sheet dialog's peek height to the fragment view's measured height once that view
 * has been laid out. As a coroutine body, invokeSuspend attaches a one-shot layout listener to the
 * view it was given. Built from a SortClipSetupCoroutine instead, the object is itself the
 * listener and reads the view and fragment from that coroutine. Both paths remove their listener
 * on the first callback and look up the sheet's FrameLayout. They change nothing when the dialog
 * is not a BottomSheetDialog or no FrameLayout sheet is found.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nortano.android.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Waits for the next layout pass of the given view, then passes the fragment view's measured
 * height to the sheet's behavior as its peek height. Made with a SortClipSetupCoroutine, it is that
 * layout listener itself, for the coroutine's view and fragment.
 */
@DebugMetadata(c = "com.nortano.android.screens.profile.StreamerProfileDialogFragment$setupDrawer$1", f = "StreamerProfileDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class BottomSheetLayoutListener extends SuspendLambda implements Function2<Object, Object, Object>, ViewTreeObserver.OnGlobalLayoutListener {
    public final StreamerProfileFragment this$0;
    public final View $this_viewTreeObserver;
    public final SortClipSetupCoroutine coroutine;

    // Coroutine form: stores the fragment and view that invokeSuspend and create use. The
    // coroutine field stays null, so onGlobalLayout must not be called on this instance.
    public BottomSheetLayoutListener(StreamerProfileFragment dialogFragment, View view, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dialogFragment;
        this.$this_viewTreeObserver = view;
        this.coroutine = null;
    }

    // Listener form: only onGlobalLayout does work here, because this$0 and the view are null and
    // invokeSuspend would register nothing.
    public BottomSheetLayoutListener(SortClipSetupCoroutine coroutine) {
        super(2, null);
        this.this$0 = null;
        this.$this_viewTreeObserver = null;
        this.coroutine = coroutine;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so later layout passes do not set the peek height again.
        this.coroutine.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Dialog dialog = this.coroutine.fragment.getDialog();
        BottomSheetDialog sheetDialog = (BottomSheetDialog) (!(dialog instanceof BottomSheetDialog) ? null : dialog);
        View bottomSheet = sheetDialog != null ? sheetDialog.findViewById(R.id.design_bottom_sheet) : null;
        FrameLayout frameLayout = (FrameLayout) (bottomSheet instanceof FrameLayout ? bottomSheet : null);
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            View fragmentView = this.coroutine.fragment.getView();
            // A missing fragment view gives a peek height of 0.
            behavior.setPeekHeight(fragmentView != null ? fragmentView.getMeasuredHeight() : 0);
        }
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result carries a failure, before any listener is registered.
        CoroutineUtils.throwOnFailure(obj);
        View view = this.$this_viewTreeObserver;
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Unregisters itself on the first layout, so the peek height is set once
                        // per invokeSuspend call.
                        ViewTreeObserver viewTreeObserver2 = BottomSheetLayoutListener.this.$this_viewTreeObserver.getViewTreeObserver();
                        if (viewTreeObserver2 != null) {
                            viewTreeObserver2.removeOnGlobalLayoutListener(this);
                        }
                        Dialog dialog = BottomSheetLayoutListener.this.this$0.getDialog();
                        if (!(dialog instanceof BottomSheetDialog)) {
                            dialog = null;
                        }
                        AppCompatDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                        View findViewById = bottomSheetDialog != null ? bottomSheetDialog.findViewById(com.nortano.android.R.id.design_bottom_sheet) : null;
                        if (!(findViewById instanceof FrameLayout)) {
                            findViewById = null;
                        }
                        FrameLayout frameLayout = (FrameLayout) findViewById;
                        if (frameLayout != null) {
                            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                            View view2 = BottomSheetLayoutListener.this.this$0.getView();
                            // Uses the measured height of the fragment's root view, or 0 when the
                            // fragment has no view; for example, a 640-pixel view gives a peek
                            // height of 640.
                            behavior.setPeekHeight(view2 != null ? view2.getMeasuredHeight() : 0);
                        }
                    }
                });
            }
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Copies only the fragment and view, so the coroutine field of the new instance is null.
        return (Continuation<Unit>) (Continuation) new BottomSheetLayoutListener(this.this$0, this.$this_viewTreeObserver, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // Builds a fresh instance bound to the completion and runs its body at once; the first
        // argument is ignored.
        return new BottomSheetLayoutListener(this.this$0, this.$this_viewTreeObserver, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
