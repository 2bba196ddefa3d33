/*
 * Spinner made of 12 circle sprites, each pulsing in scale from 0 to 1 and back over 1200 ms, with
 * starts staggered by 100 ms around the ring.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;

public class RotationAnimations extends SpriteContainer {

  @Override
  public CircleComponent[] createAnimators() {
    RotationAnimator animators[] = new RotationAnimator[12];
    for (int i = 0; i < 12; i++) {
      animators[i] = new RotationAnimator();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        animators[i].animationDelay = i * 100;
      } else {
        // Below Android N the delay is shifted back one full 1200 ms cycle, so sprite 3 gets -900
        // instead of 300.
        animators[i].animationDelay = i * 100 - 1200;
      }
    }
    return animators;
  }

  public class RotationAnimator extends CircleSprite {
    public RotationAnimator() {
      // Starts invisible until its animator scales it up.
      setScale(0.0f);
    }

    @Override
    public ValueAnimator createAnimator() {
      float fractionStartOn12X = 0.5f;
      float fractions[] = {0, fractionStartOn12X, 1f};

      SpriteAnimatorBuilder animator = new SpriteAnimatorBuilder(this);
      animator.keyframes(fractions, 
          CircleComponent.SCALE,
          new Float[]{Float.valueOf(0f), Float.valueOf(1f), Float.valueOf(0f)});
      animator.duration = 1200L;
      animator.easeInOut(fractions);
      return animator.build();
    }
  }
}
