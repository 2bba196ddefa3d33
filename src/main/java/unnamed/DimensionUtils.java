package unnamed;

import androidx.core.content.ContextCompat;

/**
 * Resources read through the application context (AppContextHolder.context, set at start).
 */
public final class DimensionUtils {

    public static String getString(int resId) {
        return AppContextHolder.context.getString(resId);
    }

    public static String getFormattedString(int resId, Object... args) {
        return AppContextHolder.context.getString(resId, args);
    }

    /** dp to whole pixels at the screen's density, rounded to the nearest pixel. */
    public static int dpToPx(int dp) {
        return Math.round(dp * AppContextHolder.context.getResources().getDisplayMetrics().density);
    }

    /** A dimension resource in whole pixels. */
    public static int getDimension(int resId) {
        return AppContextHolder.context.getResources().getDimensionPixelSize(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(AppContextHolder.context, resId);
    }
}
