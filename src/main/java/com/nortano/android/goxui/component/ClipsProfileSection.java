/*
 * Profile section view for clips, with a title and click callback kept in ProfileSectionConfig.
 * The constructor inflates view_clips_section_profile and applies x16 SizeClass padding on every
 * side. findView remembers child lookups by id.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nortano.android.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SizeClass;
import unnamed.ViewExtensionsKt;

/**
 * 프로필 > 클립 섹션
 */
public final class ClipsProfileSection extends ConstraintLayout {

    // region Initialization

    public ClipsProfileSection(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ClipsProfileSection(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_clips_section_profile, this);

        final ClipsProfileSection paddedView = this;
        SizeClass padding = SizeClass.x16;
        // The same SizeClass is used for left, top, right and bottom, as in ClipsPreview.
        ViewExtensionsKt.setPaddingDp(paddedView, padding, padding, padding, padding);
    }

    // endregion Initialization

    // region Binding Models

    public final static class ProfileSectionConfig {

        public String title;

        public Function0<Unit> onClick;

    }

    // endregion Binding Models

    // region Helpers

    public static final ClipsProfileSection Companion = null;
    public static final int classId = ClipsProfileSection.class.hashCode();
    public HashMap viewCache;

    /**
     * viewCache stays null until the first call, then holds each id's findViewById result. A
     * stored null reads back as a miss, so absent ids are searched again.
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
