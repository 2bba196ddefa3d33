/*
 * Drives a view's height from an Integer ValueAnimator and relayouts on each frame. Unlike
 * CollapseUpdateListener, it never hides the view at 0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Sets the view's height to each animated value.
 */
public final class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ExpandUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast fails unless the animator produces Integer values, as ofInt does.
        view.getLayoutParams().height = (Integer) animator.getAnimatedValue();
        view.requestLayout();
    }
}
