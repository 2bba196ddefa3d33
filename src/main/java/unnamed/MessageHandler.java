/*
 * Callback for the home tab fragment that takes a success flag and a message. On success it
 * re-renders the fragment. Otherwise it shows the message in a two-line snackbar anchored to the
 * fragment's view, with highlight text on a dark background and an info icon. Both paths end by
 * vibrating with a duration of 200 when the fragment's vibrator is available.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;

import androidx.core.content.ContextCompat;

import de.mateware.snacky.Snacky;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageHandler extends Lambda<Unit> implements Function2<Boolean, String, Unit> {

    public final HomeTabFragment fragment;

    @Override
    public Unit invoke(Boolean obj, String obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        // The message is null-checked even on the success path, although only the failure path
        // shows it.
        Intrinsics.checkNotNullParameter(str, "message");
        if (booleanValue) {
                this.fragment.render();
                Vibrator vibrator = (Vibrator)this.fragment.vibrator.getValue();
                if (vibrator != null) {
                    ViewExtensionsKt.vibrate(vibrator, 200L);
                }
            }
            else {
                // requireView throws when the fragment has no view, so the failure path needs the
                // fragment's view to exist.
                View anchor = this.fragment.requireView();
                Intrinsics.checkNotNullExpressionValue(anchor, "this.requireView()");
                Intrinsics.checkNotNullParameter(anchor, "anchor");
                Intrinsics.checkNotNullParameter(str, "msg");
                Snacky.Builder builder = Snacky.builder().setView(anchor).setMaxLines(2).setText(str).setTextColor(ColorPalette.highlightColor).setBackgroundColor(ColorPalette.backgroundDark);
                // The icon is loaded through a statically held application context; if that was
                // never set, the call throws before any snackbar is shown.
                Context ctx = AppContextHolder.context;
                if (ctx == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }

                SnackbarHelper.showWithIcon(ContextCompat.getDrawable(ctx, com.nortano.android.R.drawable.ic_info), ColorPalette.highlightColor, builder, 0);
                // Vibration follows the snackbar here just as it follows render on the success
                // path, and is skipped when no vibrator is available.
                Vibrator vibrator = (Vibrator)this.fragment.vibrator.getValue();
                if (vibrator != null) {
                    ViewExtensionsKt.vibrate(vibrator, 200L);
                }
            }

        return Unit.INSTANCE;
    }

    public MessageHandler(HomeTabFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
