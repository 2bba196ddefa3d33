package unnamed;

import android.graphics.drawable.Drawable;

import de.mateware.snacky.Snacky;

public final class SnackbarHelper {

    /** Shows the built snackbar with the icon tinted iconColor, for duration (a Snackbar LENGTH_ value). */
    public static void showWithIcon(Drawable icon, int iconColor, Snacky.Builder builder, int duration) {
        builder.setIcon(ViewExtensionsKt.tintDrawable(icon, iconColor)).setDuration(duration).build().show();
    }
}
