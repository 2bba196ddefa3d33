/*
 * Binds one leaderboard row: the position, the username with an optional leading icon, and the
 * coin amount. bindRow reads a LeaderBoardRowState and writes each value into views found through
 * findCachedView, which keeps each lookup in viewCache.
 */
package com.nortano.android.goxui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.nortano.android.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import unnamed.DimensionUtils;
import unnamed.SizeClass;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

public final class LeaderBoardDefaultRow extends FrameLayout {
    public static final LeaderBoardDefaultRow EMPTY = null;
    public static final int classTag = LeaderBoardDefaultRow.class.hashCode();
    public HashMap viewCache;

    /**
     * Static; every field of state is written on each call, including clearing the icon, so a row
     * bound again with other data shows only the new values.
     */
    public static final void bindRow(LeaderBoardDefaultRow row, LeaderBoardDefaultRow.LeaderBoardRowState state) {

        TextView positionView = (TextView)row.findCachedView(ViewIds.tvPosition);
        Intrinsics.checkNotNullExpressionValue(positionView, "tvPosition");
        // The position is the format argument of the text_row_position string resource, e.g. 3
        // fills that resource's placeholder.
        positionView.setText(DimensionUtils.getFormattedString(R.string.text_row_position, Integer.valueOf(state.position)));
        TextView usernameView = (TextView)row.findCachedView(ViewIds.tvUsername);
        Intrinsics.checkNotNullExpressionValue(usernameView, "tvUsername");
        usernameView.setText(state.username);
        Number iconId = state.iconRes;
        // A non-null iconRes puts that drawable on the left of the username with SizeClass.x16
        // padding; null clears all four compound drawables, so an earlier icon does not remain.
        if (iconId != null) {
            int iconRes = iconId.intValue();
            ((TextView)row.findCachedView(ViewIds.tvUsername))
                    .setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(row.getContext(), iconRes),
                            null,
                            null,
                            null);
            TextView paddedView = (TextView)row.findCachedView(ViewIds.tvUsername);
            Intrinsics.checkNotNullExpressionValue(paddedView, "tvUsername");
            paddedView.setCompoundDrawablePadding(SizeClass.x16.sizeBytes);

        } else {
            ((TextView)row.findCachedView(ViewIds.tvUsername)).setCompoundDrawablesWithIntrinsicBounds(
                    null, null, null, null);
        }

        TextView coinView = (TextView)row.findCachedView(ViewIds.tvCoin);
        Intrinsics.checkNotNullExpressionValue(coinView, "tvCoin");
        // coins is a long, formatted through ViewExtensionsKt.formatCoins
        coinView.setText(ViewExtensionsKt.formatAmount(state.coins));

    }

    public LeaderBoardDefaultRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaderBoardDefaultRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        View.inflate(context, R.layout.view_leaderboard_default_row, this);
    }

    /**
     * view starts as the cached value and is replaced by findViewById on a miss; a null result is
     * stored but still counts as a miss next time.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * iconRes is a drawable resource id, and null means no icon.
     */
    public static final class LeaderBoardRowState {
        public long coins;
        public String username;
        public int position;
        @DrawableRes
        public Integer iconRes;
    }
}
