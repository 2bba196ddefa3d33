/*
 * Shows an empty state inside a list: an inflated message-and-button layout whose button runs a
 * caller's action and which fades in when it becomes visible. create puts the action into a list
 * item's state. The one shared Factory builds the view at full width and, on bind, reads the
 * action back out of that state and wires it to the button.
 */
package com.nortano.android.goxui.single;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nortano.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.BindingContext;
import unnamed.ItemBinder;
import unnamed.ItemFactory;
import unnamed.StateHolder;
import unnamed.ViewIds;

/**
 * The empty state: a message and a retry button that runs the empty action. It fades in each time
 * it is shown.
 */
public final class AnimatedEmptyLayout extends LinearLayout {
    public static final int classTag = AnimatedEmptyLayout.class.hashCode();

    public AnimatedEmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        View.inflate(context, R.layout.view_animated_empty_layout, this);
    }

    public void setEmptyAction(Function0<Unit> action) {
        // Each call replaces the button's listener, so a recycled view runs only the action of the
        // item it was last bound to.
        findViewById(ViewIds.btnAction).setOnClickListener(v -> action.invoke());
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The check on changedView skips calls made because an ancestor's visibility changed; the
        // view restarts at alpha 0 and animates to fully opaque over 300 ms.
        if (changedView == this && visibility == VISIBLE) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(300L);
        }
    }

    /** The empty state as a list row, as wide as the list, its retry running action. */
    public static BindingContext create(Function0<Unit> action) {
        BindingContext item = new BindingContext(classTag, Factory.INSTANCE);
        item.setState(new StateHolder<>(action));
        return item;
    }

    private static final class Factory implements ItemFactory, ItemBinder {
        /**
         * One stateless instance serves every row; the per-row action lives only in the
         * BindingContext.
         */
        static final Factory INSTANCE = new Factory();

        @Override
        public View createView(Context ctx, ViewGroup parent) {
            View view = new AnimatedEmptyLayout(ctx, null);
            // The null AttributeSet leaves the constructor's orientation and gravity as the only
            // setup; these params make the row as wide as the list.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return view;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void bind(View view, BindingContext ctx) {
            ((AnimatedEmptyLayout) view).setEmptyAction((Function0<Unit>) ctx.state.state);
        }
    }
}
