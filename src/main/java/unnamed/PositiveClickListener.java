/*
 * Dialog click listener that runs the confirm callback, if one was given, each time it is clicked.
 */
package unnamed;

import android.content.DialogInterface;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final Function0 onConfirm;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The callback runs for any button, whatever the value of which.
        Function0 onConfirm = this.onConfirm;
        if (onConfirm != null) {
            Unit unit = (Unit) onConfirm.invoke();
        }
    }

    public PositiveClickListener(CharSequence title, CharSequence message, Function0 otherAction, Function0 onConfirm) {
        this.onConfirm = onConfirm;
    }
}
