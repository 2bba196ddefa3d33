/*
 * Animation that produces integer values between a keyframe's start and end, and lets an optional
 * value callback replace the computed value.
 */
package unnamed;

import java.util.List;

public class IntKeyframeAnimator extends KeyframeValueAnimation {
  public IntKeyframeAnimator(List keyframes) {
    super(keyframes);
  }

  @Override
  public Object getValueAt(KeyframeEntry keyframe, float keyframeProgress) {
    // The int result is boxed to fit the generic getValueAt contract.
    return this.interpolateInt(keyframe, keyframeProgress);
  }

  public int interpolateInt(KeyframeEntry<Integer> keyframe, float keyframeProgress) {
    // Both ends must be set, since a null start or end throws IllegalStateException.
    if (keyframe.startValue != null && keyframe.endValue != null) {
      int startValue = ((Integer)keyframe.startValue).intValue();
      int endValue = ((Integer)keyframe.endValue).intValue();
      Object callback = this.valueCallback;
      if (callback != null) {
        Integer value = (Integer)((ValueCallback)callback).getValue(keyframe.startFrame, keyframe.endFrame, Integer.valueOf(startValue), Integer.valueOf(endValue), keyframeProgress, this.getInterpolatedProgress(), this.progress);
        // A null from the callback falls back to normal interpolation instead of being returned.
        if (value != null) {
          return value.intValue();
        }
      }

      // Progress is clamped first, so 1.4 is evaluated as 1.0 and -0.2 as 0.0.
      return ValueInterpolation.evaluate(MathUtils.clamp(keyframeProgress, 0.0F, 1.0F), startValue, endValue);
    } else {
      throw new IllegalStateException("Missing values for keyframe.");
    }
  }
}
