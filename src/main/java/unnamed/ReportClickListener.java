package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the clicked report button to the report action. */
public final class ReportClickListener implements View.OnClickListener {
    public final Function1<? super View, Unit> action;

    public ReportClickListener(Function1<? super View, Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        action.invoke(view);
    }
}
