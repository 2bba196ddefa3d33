package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventIdClickHandler extends Lambda implements Function1 {
  public final ChannelFragmentRef parent;

  public EventIdClickHandler(ChannelFragmentRef $receiver) {
    super(1);
    this.parent = $receiver;
  }

  @Override
  public Object invoke(Object it) {
    Intrinsics.checkNotNullParameter((View) it, "");
    ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
    LiveEvent event;
    Bundle localBundle = BundleKt.bundleOf(new Pair<>("event_id",
        (event = StreamersInfoFragment.profileViewModelOf(this.parent.this$1.this$0).currentEvent.getValue()) != null
            ? event.eventId : null));
    reportDialogFragment.setArguments(localBundle);
    reportDialogFragment.show(this.parent.this$1.this$0.getChildFragmentManager(), "report");
    return Unit.INSTANCE;
  }
}
