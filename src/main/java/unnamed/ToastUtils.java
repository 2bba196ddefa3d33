/*
 * Builds a Toast without showing it, so the caller must still call show().
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
