/*
 * Inflates a notification row layout into a FrameLayout, through a single constructor that takes
 * context, attributes and a style. NotificationRowState holds the title, body, time label, an
 * unread flag and a click callback.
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


public final class NotificationRow extends FrameLayout {
    public static final NotificationRow EMPTY = null;
    public static final int classTag = NotificationRow.class.hashCode();
    public HashMap viewCache;

    /**
     * A null context is rejected before inflation.
     */
    public NotificationRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_notification_row, this);
    }

    /**
     * findViewById runs only on a miss; null results are stored but still count as misses.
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

    public static final class NotificationRowState {
        public String body;
        public String timeLabel;
        public String title;
        public boolean unread;
        public Function0<Unit> onClick;
    }
}
