/*
 * A sticker send-confirmation view and a factory for list rows that use it. create runs the
 * caller's function on a fresh SendMealParams, then returns a BindingContext keyed by classId with
 * SendMealViewFactory as its view source and a SendMealBinder holding the filled params. The view
 * itself only inflates its layout and offers cached view lookup.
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
import kotlin.jvm.functions.Function1;
import unnamed.BindingContext;
import unnamed.SendMealBinder;
import unnamed.SendMealViewFactory;
import unnamed.Sticker;

public final class SendMealLayout extends FrameLayout {
    public static final class SendMealParams {
        public Sticker sticker;
        public int count;
        public Function1<? super String, Unit> onConfirm;
        public Function0<Unit> onCancel;
        /** The sticker's width in pixels. */
        public int sizeBytes;
    }

    public static final SendMealLayout Companion = null;
    /**
     * Identity hash of the class, used by create as the row's view-type key; fixed for one process
     * run.
     */
    public static final int classId = SendMealLayout.class.hashCode();

    public HashMap viewCache;

    /** The send-confirmation row for the sticker init chooses. */
    public static BindingContext create(Function1 init) {
        // Fields start at Java defaults (null sticker and callbacks, count and width 0) until init
        // sets them.
        SendMealParams params = new SendMealParams();
        init.invoke(params);
        BindingContext item = new BindingContext(classId, SendMealViewFactory.INSTANCE);
        item.setBinder(new SendMealBinder(params));
        return item;
    }

    public SendMealLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SendMealLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        View.inflate(context, R.layout.view_send_sticker_confirmation, this);
    }

    /**
     * Memoised lookup per id; a stored null is searched again on the next call.
     */
    public View findCachedView(int id) {

        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
