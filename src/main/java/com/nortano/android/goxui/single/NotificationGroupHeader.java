/*
 * A FrameLayout that inflates the notification group header layout into itself, declares only the
 * three-argument constructor, and carries a state holding a title.
 */
package com.nortano.android.goxui.single;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.nortano.android.R;

import java.util.HashMap;

public final class NotificationGroupHeader extends FrameLayout {
  public NotificationGroupHeader(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);

    // Passing this as the root attaches the inflated views as direct children of the header.
    View.inflate(context, R.layout.view_notification_group_header, this);
  }

  public static final NotificationGroupHeader NONE = null;

  /**
   * ID of this view type.
   */
  public static final int classTag = NotificationGroupHeader.class.hashCode();

  public HashMap cache;

  /**
   * State information for rendering this view.
   */
  public static final class NotificationGroupHeaderState {
    public String title;
  }
}
