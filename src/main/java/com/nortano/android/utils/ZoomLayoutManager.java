/*
 * Horizontal list layout that scales each child by its distance from the list's edges, so a
 * centred item grows and items near an edge shrink. The scale is reapplied after every horizontal
 * scroll and, through a zero-distance scroll, after every layout pass.
 */
package com.nortano.android.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AppContextHolder;
import unnamed.DimensionUtils;
import unnamed.DisplayUtil;

public final class ZoomLayoutManager extends LinearLayoutManager {
  public float scaleRange = 0.3f;
  public float scaleMin = 0.09f;
  /**
   * Item width is the screen width less 74 dp converted to pixels.
   */
  public final int getItemWidth() {
    return (DisplayUtil.getScreenWidth(AppContextHolder.context) - DimensionUtils.dpToPx(36 + 38));
  }

  public ZoomLayoutManager(Context context) {
    // Mask bit 2 forces a non-reversed layout.
    this(context, false, 2);
  }

  // Bit 2 of defaultsMask means shouldReverseLayout was not passed and defaults to false
  public ZoomLayoutManager(Context context, boolean shouldReverseLayout, int defaultsMask) {
    super(context, HORIZONTAL, (defaultsMask & 2) != 0 ? false : shouldReverseLayout);
  }

  @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    super.onLayoutChildren(recycler, state);
    scrollHorizontallyBy(0, recycler, state); //To make scale effect initial
  }

  @Override public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
      RecyclerView.State state) {
    if (getOrientation() == HORIZONTAL) {
      int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
      float midpoint = getWidth() / 2.f;
      float totalMidPoint = (getWidth() + getItemWidth()) / 2f;
      int d0 = getWidth() + getItemWidth() / 2;
      int d1 = -(getItemWidth() / 2);
      int n = getChildCount();
      for (int i = 0; i < n; i++) {
        View child = getChildAt(i);
        if (child == null) return 0;
        int mChildBottom = getDecoratedRight(child);
        int mChildTop = getDecoratedLeft(child);
        float childMidpoint = (mChildTop + mChildBottom) / 2f;
        // d is the distance to the nearer edge point: a centred child gets d = (width + itemWidth)
        // / 2, so d / totalMidPoint is 1 and scale is 1 + 0.09 = 1.09; a child centred at width +
        // itemWidth / 2 gets d = 0 and scale 1 - 0.3 + 0.09 = 0.79.
        float d = childMidpoint > midpoint ? d0 - childMidpoint : childMidpoint - d1;
        float scale = 1f - (scaleRange * (1 - d / totalMidPoint)) + scaleMin;
        child.setScaleX(scale);
        child.setScaleY(scale);
      }
      return scrolled;
    } else {
      return 0;
    }
  }
}
