/*
 * Click listener that forwards each click on a live event preview to the secondary action held in
 * its state.
 */
package unnamed;

import android.view.View;

import com.nortano.android.goxui.component.LiveEventPreview;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LiveEventClickListener implements View.OnClickListener {

  public LiveEventClickListener(final LiveEventPreview view, final LiveEventPreview.LiveEventPreviewState state) {
    this.state = state;
  }

  public final LiveEventPreview.LiveEventPreviewState state;

  @Override
  public final void onClick(final View v) {
    // The action is read on every click, so the one in effect at click time is the one invoked.
    final LiveEventPreview.LiveEventPreviewState state = this.state;
    final Function0<Unit> action;
    // A null secondary action makes the click do nothing.
    if ((action = state.onSecondaryAction) != null) {
      action.invoke();
    }
  }
}
