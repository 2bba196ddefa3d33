/*
 * Click callback that opens a report dialog for the event a streamer info screen is showing. It
 * reads the event from the profile view model's eventInfo, passes its id under "event_id" in the
 * dialog arguments, and shows the dialog through the child fragment manager under the tag
 * "report".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventIdClickHandler extends Lambda implements Function1 {
  public final StreamersInfoFragment parent;

  public EventIdClickHandler(StreamersInfoFragment $receiver) {
    super(1);
    this.parent = $receiver;
  }

  @Override
  public Object invoke(Object it) {
    Intrinsics.checkNotNullParameter((View) it, "");
    ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
    LiveEvent event;
    // If no event is loaded, the argument is still added, holding a null id.
    Bundle localBundle = BundleKt.bundleOf(new Pair<>("event_id",
        (event = StreamersInfoFragment.profileViewModelOf(this.parent).eventInfo.getValue()) != null
            ? event.id : null));
    reportDialogFragment.setArguments(localBundle);
    reportDialogFragment.show(this.parent.getChildFragmentManager(), "report");
    return Unit.INSTANCE;
  }
}
