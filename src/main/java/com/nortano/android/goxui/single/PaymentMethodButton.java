/*
 * A FrameLayout that inflates the payment method button layout into itself. It declares a state
 * holding an optional icon resource, a title, a subtitle, a selected flag and a callback that
 * takes two strings, each set through a plain setter.
 */
package com.nortano.android.goxui.single;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.nortano.android.R;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class PaymentMethodButton extends FrameLayout {
  public PaymentMethodButton(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public PaymentMethodButton(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);

    View.inflate(context, R.layout.view_payment_method_button, this);
  }

  /**
   * A typed null constant; reading it never yields an instance.
   */
  public static final PaymentMethodButton NONE = null;

  /**
   * ID of this view type.
   */
  public static final int classTag = PaymentMethodButton.class.hashCode();

  public HashMap cache;

  /**
   * State information for rendering this view.
   */
  public static final class PaymentMethodButtonState {
    @DrawableRes
    @Nullable
    public Integer iconRes;
    public String title;
    public String subtitle;
    public boolean selected;
    @Nullable
    public Function2<? super String, ? super String, Unit> onSelected;

    /**
     * Title and subtitle start empty rather than null; the icon and callback start null, and
     * selected starts false.
     */
    public PaymentMethodButtonState() {
      this.title = "";
      this.subtitle = "";
    }

    /**
     * Each setter only assigns its field; nothing here redraws the view.
     */
    public void setIconRes(@Nullable Integer iconRes) { this.iconRes = iconRes; }
    public void setTitle(String title) { this.title = title; }
    public void setSubtitle(String subtitle) { this.subtitle = subtitle; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public void setOnSelected(@Nullable Function2<? super String, ? super String, Unit> onSelected) { this.onSelected = onSelected; }
  }
}
