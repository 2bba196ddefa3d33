package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

/**
 * A loading drawable made of two children placed at the right edge, one at the top and one
 * at the bottom, whose animations run offset from each other.
 */
public class DualCircleLoadingDrawable extends DrawableGroup {

    /**
     * Creates the animator for this drawable.
     * The animator turns the {@link CircleComponent#ROTATION} property from 0 to 360 over 2 seconds.
     *
     * @return A {@link ValueAnimator} for the rotation.
     */
    @Override
    public ValueAnimator createAnimator() {
        float[] keyTimes = {0, 1};

        AnimatorBuilder builder = new AnimatorBuilder(this);
        Integer[] angles = {0, 360};
        // Rotation runs from 0 to 360 with a linear interpolator, giving a constant spin speed.
        builder.addIntKeyframes(keyTimes, CircleComponent.ROTATION, angles);
        builder.duration = 2000L;
        builder.interpolator = new LinearInterpolator();

        return builder.build();
    }

    /**
     * Gives the second child a time offset so the two animations are staggered.
     *
     * @param parts The children of this drawable.
     */
    @Override
    public void onChildrenAttached(CircleComponent... parts) {
        if (Build.VERSION.SDK_INT >= 24) {
            // Either sign keeps the two children 1000 ms apart, half of the 2000 ms cycle; API 24
            // and above uses a positive offset, older versions a negative one.
            parts[1].timeOffset = 1000;
        } else {
            parts[1].timeOffset = -1000;
        }
    }

    /**
     * Creates the two children of this drawable.
     *
     * @return An array of {@link CircleComponent} holding the two children.
     */
    @Override
    public CircleComponent[] createChildren() {
        // Exactly two children; onChildrenAttached and onBoundsChange index both of them.
        return new CircleComponent[]{
            new CircleAnimator(),
            new CircleAnimator()
        };
    }

    /**
     * Called when the bounds of the drawable change.
     * Places the first child at the top right and the second at the bottom right.
     *
     * @param bounds The new bounds of the drawable.
     */
    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        Rect area = computeBounds(bounds);
        // The cast truncates, so width 99 gives 59, not 59.4.
        int size = (int) (area.width() * 0.6f);
        // Each child is a square 60% of the area width; with width 100 both are 60px, so they
        // overlap whenever the height is below 120.
        getChild(0).setDrawBounds(area.right - size, area.top, area.right, area.top + size);
        getChild(1).setDrawBounds(area.right - size, area.bottom - size, area.right, area.bottom);
    }

    /**
     * A single child of the drawable, animating its alpha.
     */
    public class CircleAnimator extends CircleAnimation {

        /**
         * Sets the start value to 0.
         */
        public CircleAnimator() {
            setStartValue(0f);
        }

        /**
         * Creates the animator for the alpha transition, which goes from 0 to 1 and back
         * over 2 seconds.
         *
         * @return A {@link ValueAnimator} for the alpha animation.
         */
        @Override
        public ValueAnimator createAnimator() {
            // Alpha peaks at 1 halfway through, at 1000 ms, so with the 1000 ms offset one child
            // is fully visible while the other is at 0.
            float[] keyTimes = {0, 0.5f, 1};

            AnimatorBuilder builder = new AnimatorBuilder(this);
            Float[] values = {0f, 1f, 0f};
            builder.addFloatKeyframes(keyTimes, CircleComponent.ALPHA, values);
            builder.duration = 2000L;
            builder.setKeyTimes(keyTimes);

            return builder.build();
        }
    }
}
