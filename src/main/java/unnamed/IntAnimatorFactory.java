/*
 * Keyframe container for integer values whose createAnimation builds a new IntKeyframeAnimator
 * over the same keyframe list on each call.
 */
package unnamed;

import java.util.List;

public class IntAnimatorFactory extends AnimatableValue<Integer, Integer> {
  public IntAnimatorFactory(List<KeyframeEntry<Integer>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseAnimation<Integer, Integer> createAnimation() {
    return new IntKeyframeAnimator(this.keyframes);
  }
}
