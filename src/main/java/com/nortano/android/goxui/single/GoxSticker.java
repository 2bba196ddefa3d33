/*
 * Shows a sticker as a grid cell. bindState resizes the inner container to the state's width,
 * loads the sticker's main image with Glide and writes its formatted price. The static create
 * builds a fresh StickerState and lets the caller fill it. It then packages that state as a
 * BindingContext tagged with classTag and StickerViewFactory, with a StickerBinder holding the
 * state.
 */
package com.nortano.android.goxui.single;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.nortano.android.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.BindingContext;
import unnamed.Sticker;
import unnamed.StickerBinder;
import unnamed.StickerViewFactory;
import unnamed.ViewExtensionsKt;
import unnamed.ViewIds;

public final class GoxSticker extends FrameLayout {
  public GoxSticker(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public GoxSticker(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet, i);

    View.inflate(context, R.layout.view_gox_sticker, this);
  }

  public static final GoxSticker NONE = null;

  /**
   * ID of this view type.
   */
  public static final int classTag = GoxSticker.class.hashCode();

  /**
   * State information for rendering this view.
   */
  public static final class StickerState {
    public int width;
    public Sticker sticker;
  }

  public HashMap cache;
  public final StickerState state = new StickerState();

  /** A grid cell: a sticker's image and price, from the state init fills in. */
  public static BindingContext create(Function1<? super StickerState, Unit> init) {
    // Each call makes a new state, and init fills it before the binder captures it, so items never
    // share state. classTag comes from the Class object's identity hash, which stays fixed only
    // within one process run.
    StickerState state = new StickerState();
    init.invoke(state);
    BindingContext item = new BindingContext(classTag, StickerViewFactory.INSTANCE);
    item.setBinder(new StickerBinder(state));
    return item;
  }

  public final void bindState(StickerState model) {
    final ConstraintLayout clContainer = (ConstraintLayout) this.findCachedView(ViewIds.clContainer);
    // The width is changed in place on the existing params object, so requestLayout is needed for
    // it to take effect.
    clContainer.getLayoutParams().width = model.width;
    clContainer.requestLayout();
    Sticker sticker = model.sticker;
    // With no sticker, the image and price keep whatever a previous bind put there.
    if (sticker != null) {
      Glide.with(getContext()).load(sticker.mainImage).into((ImageView) this.findCachedView(ViewIds.ivSticker));
      TextView tvPrice = (TextView) this.findCachedView(ViewIds.tvPrice);
      tvPrice.setText(ViewExtensionsKt.formatPrice(sticker.price));
    }

  }

  /**
   * Looks up a child view by id, caching the result.
   */
  public View findCachedView(int id) {
    if (cache == null) {
      cache = new HashMap<>();
    }
    View view = (View) cache.get(id);
    if (view == null) {
      view = findViewById(id);
      cache.put(id, view);
    }
    return view;
  }
}
