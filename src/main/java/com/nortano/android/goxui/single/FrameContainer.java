/*
 * A FrameLayout that adds no layout or drawing of its own; the two-argument constructor passes a
 * default style of 0 to the three-argument one, which calls the FrameLayout constructor and reads
 * SizeClass.x24 without keeping it.
 */
package com.nortano.android.goxui.single;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.SizeClass;

public final class FrameContainer extends FrameLayout {
  static {
    FrameContainer.class.hashCode();
  }

  public FrameContainer(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public FrameContainer(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);
    SizeClass x24 = SizeClass.x24;
  }
}
