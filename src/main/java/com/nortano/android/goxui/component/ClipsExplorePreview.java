/*
 * Clip preview tile plus a static factory for list items. create lets the caller fill a new
 * ExplorePreviewConfig, wraps it in a BindingContext keyed by this class's classId and
 * ClipsExplorePreviewFactory, and attaches a ClipsExplorePreviewBinder holding that config.
 * findView remembers child lookups by id.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BindingContext;
import unnamed.Clip;
import unnamed.ClipsExplorePreviewBinder;
import unnamed.ClipsExplorePreviewFactory;

public final class ClipsExplorePreview extends ConstraintLayout {

    // region Initialization

    public ClipsExplorePreview(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ClipsExplorePreview(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_clips_explore_preview, this);
    }

    // endregion Initialization

    // region Binding

    public final static BindingContext create(Function1<? super ExplorePreviewConfig, Unit> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        final ExplorePreviewConfig config = new ExplorePreviewConfig();
        // init fills the config before the binder is created, so the binder holds the values set
        // by the caller. Each call builds a fresh config.
        init.invoke(config);
        // Every context produced by create carries the same classId value.
        final BindingContext bindingContext = new BindingContext(classId, ClipsExplorePreviewFactory.INSTANCE);

        // Binder
        bindingContext.setBinder(new ClipsExplorePreviewBinder<>(config));

        return bindingContext;
    }

    // endregion Binding

    // region Data Binding Models

    public final static class ExplorePreviewConfig {

        public Clip clip;

        public Function0<Unit> onClick;

    }

    // endregion Data Binding Models

    // region Helpers

    public static final ClipsExplorePreview Companion = null;
    /**
     * Hash of the Class object, used by create as the BindingContext id.
     */
    public static final int classId = ClipsExplorePreview.class.hashCode();
    public HashMap viewCache;

    /**
     * A missed lookup is stored as null and is searched again on the next call.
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
