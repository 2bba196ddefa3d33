/*
 * Inflates the games-played chip group layout into a LinearLayout.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.nortano.android.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ColorPalette;

public final class GamesPlayedChipGroup extends LinearLayout {
    static {
        GamesPlayedChipGroup.class.hashCode();
    }

    /**
     * Checks context for null, copies the active and inactive chip colours from ColorPalette into
     * locals, then inflates the layout as children of this group.
     */
    public GamesPlayedChipGroup(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        int chipActiveColor = ColorPalette.chipActiveColor;
        int chipInactiveColor = ColorPalette.chipInactiveColor;
        View.inflate(context, R.layout.view_games_played_chipgroup, this);
    }

    public GamesPlayedChipGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

}
