/*
 * Click handler that hands the detail view and status state it was made with to
 * PlaygroundStatusDetail.refreshJoin.
 */
package unnamed;

import android.view.View;

import com.nortano.android.goxui.component.PlaygroundStatusDetail;

/** Rejoin, once a mabar round is completed: the join panel again. */
public final class RejoinClickListener implements View.OnClickListener {
    public final PlaygroundStatusDetail detail;
    public final PlaygroundStatusDetail.StatusState state;

    public RejoinClickListener(PlaygroundStatusDetail detail, PlaygroundStatusDetail.StatusState state) {
        this.detail = detail;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        // The state captured at construction is passed, not one read at click time.
        PlaygroundStatusDetail.refreshJoin(detail, state);
    }
}
