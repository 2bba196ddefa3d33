/*
 * Builds the loading placeholder for an explore clip row: a shimmer layout filled from a layout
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
 * The shimmering placeholder of an explore clip row while it loads.
 */
public final class ExploreClipShimmer extends ShimmerFrameLayout {
    /**
     * The key this row type's items carry, taken from the class's hash.
     */
    public static final int classTag = ExploreClipShimmer.class.hashCode();

    public ExploreClipShimmer(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View.inflate(context, R.layout.view_explore_clip_shimmer, this);
    }

    public static BindingContext create() {
        // The factory ignores parent, and no state is set, since the placeholder looks the same in
        // every row.
        return new BindingContext(classTag, (ctx, parent) -> new ExploreClipShimmer(ctx));
    }
}
