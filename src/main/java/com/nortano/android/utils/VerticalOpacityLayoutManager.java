/*
 * Vertical list layout that fades children by position, recomputing each child's alpha after every
 * layout pass and every vertical scroll.
 */
package com.nortano.android.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class VerticalOpacityLayoutManager extends LinearLayoutManager {
  public VerticalOpacityLayoutManager(Context context, boolean shouldReverseLayout) {
    super(context, VERTICAL, shouldReverseLayout);
  }

  public final void updateChildAlpha() {
    // Each child gets (index + 1) / count, so with 4 children the alphas are 0.25, 0.5, 0.75 and
    // 1.0, the last child fully opaque; with no children the loop does not run.
    final float alpha = 1f / getChildCount();
    float startAlpha = 0f;
    for (int i = 0, size = getChildCount(); i < size; i++) {
      View view = getChildAt(i);
      if (view != null) {
        view.setAlpha(startAlpha + alpha);
      }
      startAlpha += alpha;
    }
  }

  @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    super.onLayoutChildren(recycler, state);
    updateChildAlpha();
  }

  @Override public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler,
      RecyclerView.State state) {
    // Alpha is computed from the children present after this scroll is applied.
    final int scrolled = super.scrollVerticallyBy(dy, recycler, state);
    updateChildAlpha();
    return scrolled;
  }
}
