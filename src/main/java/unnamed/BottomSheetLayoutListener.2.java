package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nortano.android.R;

public final class BottomSheetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SortClipSetupCoroutine coroutine;

    public BottomSheetLayoutListener(SortClipSetupCoroutine coroutine) {
        this.coroutine = coroutine;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so the work below runs once; otherwise every later layout pass would
        // repeat it.
        this.coroutine.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Dialog dialog = this.coroutine.fragment.getDialog();
        // Any dialog that is not a SheetDialog, including none, gives null and skips the whole
        // step.
        SheetDialog sheetDialog = (SheetDialog) (!(dialog instanceof SheetDialog) ? null : dialog);
        View bottomSheet = sheetDialog != null ? sheetDialog.findViewById(R.id.design_bottom_sheet) : null;
        FrameLayout frameLayout = (FrameLayout) (bottomSheet instanceof FrameLayout ? bottomSheet : null);
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            View fragmentView = this.coroutine.fragment.getView();
            // With no fragment view, 0 is passed instead of a measured height.
            behavior.k(fragmentView != null ? fragmentView.getMeasuredHeight() : 0);
        }
    }
}
