/*
 * Animatable float value, either fixed at 0 or driven by keyframes, that builds a
 * FloatKeyframeAnimation over its keyframes.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class FloatAnimatable extends AnimatableValueBase<Float, Float> {

  public FloatAnimatable() {
    super(0f);
  }

  public FloatAnimatable(List<Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<Float, Float> createKeyframeAnimation() {
    return new FloatKeyframeAnimation(keyframes);
  }
}
