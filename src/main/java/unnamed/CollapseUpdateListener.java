package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets the view's height to each animated value, and hides the view once it reaches 0.
 */
public final class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public CollapseUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int height = (Integer) animator.getAnimatedValue();
        view.getLayoutParams().height = height;
        view.requestLayout();
        if (height == 0) {
            ViewExtensionsKt.hide(view);
        }
    }
}
