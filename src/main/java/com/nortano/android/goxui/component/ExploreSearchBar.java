/*
 * Inflates the search bar layout into a FrameLayout; SearchBarState holds an optional click
 * callback that receives the clicked view.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.nortano.android.R;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class ExploreSearchBar extends FrameLayout {
    public static final ExploreSearchBar EMPTY = null;
    /**
     * Identity hash of the class object, fixed for the life of the process.
     */
    public static final int classTag = ExploreSearchBar.class.hashCode();
    public HashMap viewCache;

    public static final class SearchBarState {
        public Function1<? super View, Unit> onClick;
    }

    public ExploreSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExploreSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A null context is rejected before inflation.
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_explore_searchbar, this);
    }
}
