/*
 * Html.ImageGetter that turns an img source name into a drawable resource. It searches the app
 * package first and then the platform package, and returns a 20dp square drawable or null when
 * neither has it.
 */
package unnamed;

import android.content.Context;
import android.text.Html;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableImageGetter implements Html.ImageGetter {
    @Override
    public android.graphics.drawable.Drawable getDrawable(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        final Context ctx = AppContextHolder.context;
        // The shared application context must be set before any HTML with images is rendered, or
        // this throws.
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        int id = ctx.getResources().getIdentifier(source, "drawable", ctx.getPackageName());
        if (id == 0) {
            // the drawable resource wasn't found in our package, maybe it is a stock
            // android drawable?
            id = ctx.getResources().getIdentifier(source, "drawable", "android");
        }
        android.graphics.drawable.Drawable result = null;
        if (id != 0) {
            result = ContextCompat.getDrawable(ctx, id);
            if (result != null) {
                // Html needs bounds to lay out the image; both sides are 20dp converted to pixels.
                int width = DimensionUtils.dpToPx(20);
                int height = DimensionUtils.dpToPx(20);
                result.setBounds(0, 0, width, height);
            }
        }
        return result;
    }

}
