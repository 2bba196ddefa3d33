/*
 * Handles a click on a home card's thumbnail by running the preview state's primary action.
 */
package unnamed;

import android.view.View;

import com.nortano.android.goxui.component.LiveEventPreview;

/** A home card's thumbnail click, which opens the event (primary). */
public final class ThumbnailClickListener implements View.OnClickListener {
    public final LiveEventPreview.LiveEventPreviewState state;

    public ThumbnailClickListener(LiveEventModel event, LiveEventPreview view, LiveEventPreview.LiveEventPreviewState state) {
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        // The action is read at click time, so one set after construction still runs; with none,
        // the click does nothing.
        if (state.onPrimaryAction != null) state.onPrimaryAction.invoke();
    }
}
