/*
 * A FrameLayout that inflates the zoom slider image block layout into itself; the two-argument
 * constructor passes a default style of 0, and the class initializer computes the class hash
 * without keeping it.
 */
package com.nortano.android.goxui.single;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.nortano.android.R;

public final class ZoomSliderImageBlock extends FrameLayout {
  static {
    ZoomSliderImageBlock.class.hashCode();
  }

  public ZoomSliderImageBlock(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public ZoomSliderImageBlock(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);

    View.inflate(context, R.layout.view_zoom_slider_image_block, this);
  }
}
