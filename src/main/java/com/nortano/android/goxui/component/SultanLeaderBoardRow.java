/*
 * A leaderboard row that shows a fixed weekly-sultan title with one user's name and coin amount.
 * The constructor inflates the row layout. bindRow fills the three text views from RowData through
 * findCachedView, which memoises findViewById per id.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nortano.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DimensionUtils;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

public final class SultanLeaderBoardRow extends FrameLayout {
    public static final class RowData {
        public String username;
        public long coins;
    }

    public static final SultanLeaderBoardRow Companion = null;
    /**
     * Identity hash of the class, so it holds for one process run only.
     */
    public static final int classId = SultanLeaderBoardRow.class.hashCode();

    public HashMap viewCache;

    public SultanLeaderBoardRow(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SultanLeaderBoardRow(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        View.inflate(context, R.layout.view_sultan_leaderboard_row, this);
    }

    /**
     * The title comes from a fixed string resource on every bind; only the username and the coin
     * amount, formatted by formatAmount, depend on RowData.
     */
    public static final void bindRow(SultanLeaderBoardRow comp, RowData data) {
        TextView tvTitle = (TextView) comp.findCachedView(ViewIds.tvTitle);
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        tvTitle.setText(DimensionUtils.getString(R.string.text_weekly_sultan));

        TextView tvUsername = (TextView) comp.findCachedView(ViewIds.tvUsername);
        Intrinsics.checkNotNullExpressionValue(tvUsername, "tvUsername");
        tvUsername.setText(data.username);

        TextView tvCoin = (TextView) comp.findCachedView(ViewIds.tvCoin);
        Intrinsics.checkNotNullExpressionValue(tvCoin, "tvCoin");
        tvCoin.setText(ViewExtensionsKt.formatAmount(data.coins));
    }

    /**
     * A found view is cached per id; a null result is cached as well, but since get returns null
     * for it, the next call searches again.
     */
    public View findCachedView(int id) {

        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View cached = (View) viewCache.get(id);
        View view = cached;
        if (cached == null) {
            View found = findViewById(id);
            viewCache.put(id, found);
            view = found;
        }
        return view;
    }
}
