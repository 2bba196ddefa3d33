/*
 * Inflates the live-event preview layout into a FrameLayout and looks its child views up once
 * through findCachedView. LiveEventPreviewState carries the live flag, the LiveEventModel and
 * three callbacks that take no arguments.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.nortano.android.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveEventModel;

public final class LiveEventPreview extends FrameLayout {
    public static final LiveEventPreview EMPTY = null;

    public static final int classTag = LiveEventPreview.class.hashCode();
    public HashMap viewCache;

    public LiveEventPreview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveEventPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_gox_live_event, this);
    }

    /**
     * Creates viewCache lazily, then returns the cached view or calls findViewById and stores the
     * result; an id that finds nothing stays null and is looked up again on the next call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        View cached = (View) this.viewCache.get(id);
        if(cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        else {
            view = cached;
        }

        return view;
    }

    /**
     * isLive and event describe what to show; each of the three callbacks takes no arguments and
     * returns Unit.
     */
    public static final class LiveEventPreviewState {
        public boolean isLive;
        public LiveEventModel event;
        public Function0<Unit> onPrimaryAction;
        public Function0<Unit> onSecondaryAction;
        public Function0<Unit> onTertiaryAction;
    }
}
