/*
 * Forwards a tap on a home card to its state's tertiary action, which is looked up from the stored
 * state on every click.
 */
package unnamed;

import android.view.View;

import com.nortano.android.goxui.component.LiveEventPreview;

/** A home card's click that opens the streamer's profile (tertiary). */
public final class HeaderClickListener implements View.OnClickListener {
    public final LiveEventPreview.LiveEventPreviewState state;

    public HeaderClickListener(LiveEventPreview view, LiveEventPreview.LiveEventPreviewState state) {
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        // When onTertiaryAction is null, the tap does nothing.
        if (state.onTertiaryAction != null) state.onTertiaryAction.invoke();
    }
}
