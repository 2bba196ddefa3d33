/*
 * Builds a loading indicator of twelve circle components that each fade in and out over a
 * 1.2-second cycle, with start times staggered by 100 ms so they light up one after another.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;

public class LoadingAnimationSet extends ComponentContainer {

    public class FadeInOutAnimator extends CircleAnimation {

        public FadeInOutAnimator() {
            // Each circle starts invisible so it shows nothing before its animation begins.
            alpha = 0;
            update();
        }

        @Override
        public ValueAnimator createAnimator() {
            // Alpha stays 0 until 39% of the cycle, jumps to 255 at 40%, then fades to 0 by the
            // end; at 1200 ms this is a jump at 480 ms followed by a 720 ms fade.
            float[] fractions = {0.0f, 0.39f, 0.4f, 1.0f};
            AnimatorBuilder animatorBuilder = new AnimatorBuilder(this);
            Integer[] alphaValues = new Integer[4];
            Integer zero = 0;
            alphaValues[0] = zero;
            alphaValues[1] = zero;
            alphaValues[2] = 255;
            alphaValues[3] = zero;
            animatorBuilder.addKeyframes(fractions, CircleComponent.ALPHA, alphaValues);
            animatorBuilder.duration = 1200L;
            animatorBuilder.applyFractions(fractions);
            return animatorBuilder.build();
        }
    }

    @Override
    public CircleComponent[] createChildren() {
        FadeInOutAnimator[] animators = new FadeInOutAnimator[12];
        for (int i = 0; i < 12; i++) {
            animators[i] = new FadeInOutAnimator();
            // On API 24 and later the delays run from 0 to 1100 ms; earlier versions get the same
            // phases shifted back one full cycle, so child 3 gets -900 instead of 300.
            if (Build.VERSION.SDK_INT >= 24) {
                animators[i].animationDelay = i * 100;
            } else {
                animators[i].animationDelay = (i * 100) - 1200;
            }
        }
        return animators;
    }
}
