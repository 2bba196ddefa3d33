/*
 * Plain constants with no logic: each is a compile-time constant, so Java callers inline its value
 * and a change reaches them only when they are rebuilt. All have alpha FF, so every colour is
 * fully opaque. Several names share one value yet stay separate constants, so editing one never
 * changes another.
 */
package unnamed;

import androidx.annotation.ColorInt;

/**
 * The app's colours as ARGB ints, for code that sets them on views: light text on the dark
 * screens, and states (success, error, pending, highlighted) told apart by hue.
 */
public final class ColorPalette {
    /**
     * Same value as chipActiveColor, followBackground and dialogButtonColor.
     */
    @ColorInt public static final int primary = 0xFF7B3FE4;
    /**
     * Same value as lightColor, snackbarTextColor, ICON_COLOR and clipIconTint.
     */
    @ColorInt public static final int primaryTextColor = 0xFFFFFFFF;
    @ColorInt public static final int secondaryTextColor = 0xFFB4B4C4;
    @ColorInt public static final int hint = 0xFF7C7C8E;
    @ColorInt public static final int lightColor = 0xFFFFFFFF;
    @ColorInt public static final int darkColor = 0xFF14141F;
    @ColorInt public static final int backgroundColor = 0xFF1B1B2F;
    @ColorInt public static final int backgroundDark = 0xFF101019;
    /**
     * Same value as backgroundDark.
     */
    @ColorInt public static final int statusBarColor = 0xFF101019;
    @ColorInt public static final int pickerBackground = 0xFF25253B;
    @ColorInt public static final int dividerColor = 0xFF33334A;
    @ColorInt public static final int borderColor = 0xFF4A4A63;
    @ColorInt public static final int snackbarBackgroundColor = 0xFF2E2E45;
    @ColorInt public static final int snackbarTextColor = 0xFFFFFFFF;
    @ColorInt public static final int highlightColor = 0xFFFFC233;
    /**
     * Same value as secondaryTextColor.
     */
    @ColorInt public static final int defaultColor = 0xFFB4B4C4;
    @ColorInt public static final int successColor = 0xFF2EBD6B;
    @ColorInt public static final int errorColor = 0xFFE5484D;
    /**
     * Same value as successColor, and statusRejected matches errorColor.
     */
    @ColorInt public static final int statusApproved = 0xFF2EBD6B;
    @ColorInt public static final int statusPending = 0xFFF5A623;
    @ColorInt public static final int statusRejected = 0xFFE5484D;
    @ColorInt public static final int chipActiveColor = 0xFF7B3FE4;
    /**
     * Same value as dividerColor, and unfollowBackground matches borderColor.
     */
    @ColorInt public static final int chipInactiveColor = 0xFF33334A;
    @ColorInt public static final int followBackground = 0xFF7B3FE4;
    @ColorInt public static final int unfollowBackground = 0xFF4A4A63;
    @ColorInt public static final int mabarBackground = 0xFF00A38C;
    @ColorInt public static final int ICON_COLOR = 0xFFFFFFFF;
    @ColorInt public static final int clipIconTint = 0xFFFFFFFF;
    @ColorInt public static final int dialogButtonColor = 0xFF7B3FE4;
}
