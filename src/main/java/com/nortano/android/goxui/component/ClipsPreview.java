/*
 * Clip preview view that inflates its layout and pads itself with the x16 SizeClass on all four
 * sides. ClipsPreviewConfig carries the Clip to show, and findView remembers findViewById results
 * by id.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nortano.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Clip;
import unnamed.SizeClass;
import unnamed.ViewExtensionsKt;

public final class ClipsPreview extends ConstraintLayout {

    // region Initialization

    public ClipsPreview(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ClipsPreview(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_clips_preview, this);

        final ClipsPreview paddedView = this;
        SizeClass padding = SizeClass.x16;
        // Arguments run left, top, right, bottom, and all four take the same SizeClass.
        ViewExtensionsKt.setPaddingDp(paddedView, padding, padding, padding, padding);
    }

    // endregion Initialization

    // region Binding Models

    public final static class ClipsPreviewConfig {

        public Clip clip;

    }

    // endregion Binding Models

    // region Helpers

    public static final ClipsPreview Companion = null;
    /**
     * Hash of the Class object, the same for every instance within one process.
     */
    public static final int classId = ClipsPreview.class.hashCode();
    public HashMap viewCache;

    /**
     * Stores each id's lookup in viewCache, which is created on first use. A null result is stored
     * but reads back as a miss, so it is searched again next time.
     */
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    // endregion Helpers

}
