/*
 * Loading drawable with two DotAnimation children, started with offsets 0 and 3. Each child
 * animates over six keyframe fractions in an 1800 ms cycle: one integer property goes from 0 to
 * -360, two float properties move between 0 and 0.75, and a third float dips from 1 to 0.5 and
 * back.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;

public class LoadingDotsDrawable extends dv {
   @Override
   public void onBoundsChange(Rect r) {
      Rect bounds = this.a(r);
      super.onBoundsChange(bounds);

      // Every child is placed in the top-left quarter of the bounds.
      for (int i = 0; i < this.j(); ++i) {
         // Example: bounds (0,0,100,100) give each child (0,0,25,25). Both children share the same
         // rectangle and differ only through their animations.
         this.i(i).f(bounds.left, bounds.top, bounds.left + bounds.width() / 4, bounds.top + bounds.height() / 4);
      }

   }

   @Override
   public cv[] l() {
      // The start offsets given here reach the animator only on API 24 and up, as set in
      // DotAnimation.d().
      return new cv[]{new LoadingDotsDrawable.DotAnimation(0), new LoadingDotsDrawable.DotAnimation(3)};
   }

   @Override
   public void k(cv... children) {
      // Below API 24 the second child's k is set directly to -900 instead, because the offset
      // branch in d() is skipped there.
      if (Build.VERSION.SDK_INT < 24) {
         children[1].k = -900;
      }

   }

   public class DotAnimation extends zu {
      public int startOffset;

      public DotAnimation(int startOffset) {
         this.startOffset = startOffset;
      }

      @Override
      public ValueAnimator d() {
         // The 0.5 and 0.51 keyframes sit almost together, so each property changes from one value
         // to the next in a very short span around the halfway point.
         float[] fractions = new float[]{0.0F, 0.25F, 0.5F, 0.51F, 0.75F, 1.0F};
         uu builder = new uu(this);
         builder.e(fractions, cv.z, new Integer[]{0, -90, -179, -180, -270, -360});
         builder.d(fractions, cv.B, new Float[]{0.0F, 0.75F, 0.75F, 0.75F, 0.0F, 0.0F});
         builder.d(fractions, cv.C, new Float[]{0.0F, 0.0F, 0.75F, 0.75F, 0.75F, 0.0F});
         builder.d(fractions, cv.E, new Float[]{1.0F, 0.5F, 1.0F, 1.0F, 0.5F, 1.0F});
         builder.d = 1800L;
         builder.b(fractions);
         if (Build.VERSION.SDK_INT >= 24) {
            int offset = this.startOffset;
            // Negative offsets are clamped to 0. For example, -50 becomes 0, while 3 is passed
            // through unchanged.
            if (offset < 0) {
               offset = 0;
            }

            builder.e = offset;
         }

         return builder.a();
      }
   }
}
