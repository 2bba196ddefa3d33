/*
 * Draws three child components that fade in and out one after another as a loading indicator:
 * createChildren supplies three pulse animators, onChildrenAttached staggers their start delays,
 * and onBoundsChange lays them out in a row across the inner bounds.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public class BarsLoadingDrawable extends DrawableGroup {

    public class BarPulseAnimator extends CircleAnimation {
        public BarPulseAnimator() {
            setInitialAlpha(0);
        }

        @Override
        public ValueAnimator createAnimator() {
            // Alpha rises from 0 to 1 over the first 40% of the 1400 ms cycle, falls back to 0 by
            // 80%, then stays 0 to the end.
            float[] times = new float[]{0f, 0.4f, 0.8f, 1f};
            AnimatorBuilder builder = new AnimatorBuilder(this);
            builder.addFrames(times, CircleComponent.ALPHA, new Float[]{0f, 1f, 0f, 0f});
            builder.duration = 1400L;
            builder.applyEasing(times);
            return builder.build();
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect rect = getInnerBounds(bounds);
        // Each child is a square of side width/4, stepped width/3 apart; a 240-pixel width gives
        // radius 30, so 60-pixel squares at left offsets 0, 80 and 160.
        int radius = rect.width() / 8;
        int cY = rect.centerY() - radius;
        int cY1 = rect.centerY() + radius;
        for (int i = 0; i < getChildCount(); i++) {
            int cX = rect.width() * i / 3 + rect.left;
            getChild(i).setDrawBounds(cX, cY, cX + radius * 2, cY1);
        }
    }

    @Override
    public CircleComponent[] createChildren() {
        return new CircleComponent[]{new BarPulseAnimator(), new BarPulseAnimator(), new BarPulseAnimator()};
    }

    @Override
    public void onChildrenAttached(CircleComponent... children) {
        // Index 2 is written directly, so this relies on createChildren returning at least three
        // children; child 0 is not delayed here.
        children[1].animationDelay = 160;
        children[2].animationDelay = 320;
    }
}
