/*
 * Builds the loading placeholder for a live event card: a shimmer layout filled from a layout
 * resource, and the list item that creates it.
 */
package com.nortano.android.goxui.loading;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nortano.android.R;

import unnamed.BindingContext;

/**
 * The shimmering placeholder of a live event card while it loads.
 */
public final class LiveEventShimmer extends ShimmerFrameLayout {
    /**
     * The key this row type's items carry, taken from the class's hash.
     */
    public static final int classTag = LiveEventShimmer.class.hashCode();

    public LiveEventShimmer(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View.inflate(context, R.layout.view_live_event_shimmer, this);
    }

    public static BindingContext create() {
        // The factory ignores parent, and no state is set, since the placeholder looks the same in
        // every row.
        return new BindingContext(classTag, (ctx, parent) -> new LiveEventShimmer(ctx));
    }
}
