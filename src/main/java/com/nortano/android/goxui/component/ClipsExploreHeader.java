/*
 * Static header view: a vertical LinearLayout that inflates view_clips_explore_header into itself
 * and has no binding logic.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.nortano.android.R;
import kotlin.jvm.internal.Intrinsics;


public final class ClipsExploreHeader extends LinearLayout {

    static {
        ClipsExploreHeader.class.hashCode();
    }

    // region Initialization

    public ClipsExploreHeader(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ClipsExploreHeader(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, height fitted to
        // content. Vertical orientation stacks the inflated children top to bottom.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        setOrientation(LinearLayout.VERTICAL);
        View.inflate(context, R.layout.view_clips_explore_header, this);
    }

    // endregion Initialization

}
