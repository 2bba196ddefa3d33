/*
 * Glide target that, when a drawable finishes loading, sets it as the background of the held
 * ImageView and pads that view by 5 dp on every side. Clearing the load leaves the view unchanged,
 * and the constructor ignores its second argument.
 */
package unnamed;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableTarget extends CustomTarget {
  public final ImageView view;

  @Override
  public void onResourceReady(Object resource, Transition transition) {
    Drawable drawable = (Drawable) resource;
    ImageView view = this.view;
    view.setBackground(drawable);
    // The padding is given in dp and converted to pixels, so its pixel size depends on screen
    // density.
    int padding = DimensionUtils.dpToPx(5);
    view.setPadding(padding, padding, padding, padding);
  }

  @Override
  public void onLoadCleared(Drawable drawable) {
  }

  public DrawableTarget(ImageView view, Object params) {
    this.view = view;
  }
}
