/*
 * Four SizeClass sides with value equality, hashing and string form. Constructors take one value
 * for every side, a horizontal and vertical pair, or all four sides; the first two reject null,
 * while the others allow null sides.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Rectangle {
   public final SizeClass left;
   public final SizeClass top;
   public final SizeClass right;
   public final SizeClass bottom;

   public Rectangle(SizeClass all) {
      Intrinsics.checkNotNullParameter(all, "all");
      this.left = all;
      this.top = all;
      this.right = all;
      this.bottom = all;
   }

   public Rectangle(SizeClass horizontal, SizeClass vertical) {
      Intrinsics.checkNotNullParameter(horizontal, "horizontal");
      Intrinsics.checkNotNullParameter(vertical, "vertical");
      this.left = horizontal;
      this.top = vertical;
      this.right = horizontal;
      this.bottom = vertical;
   }

   public Rectangle(SizeClass left, SizeClass top, SizeClass right, SizeClass bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   // Only the top value is taken over; the other sides stay null.
   public Rectangle(SizeClass left, SizeClass top, SizeClass right, SizeClass bottom, int defaultsMask) {
      // Bit 2 of the mask drops top as well; the no-argument constructor passes 15, which has bit
      // 2 set, so every side ends up null.
      this(null, (defaultsMask & 2) != 0 ? null : top, null, null);
   }

   public Rectangle() {
      this(null, null, null, null, 15);
   }

   @Override
   public boolean equals(Object o) {
      // Identity short-circuits to true; otherwise only another Rectangle with equal sides,
      // compared null-safely, matches.
      if (this != o) {
         if (o instanceof Rectangle) {
            Rectangle other = (Rectangle) o;
            if (Intrinsics.areEqual(left, other.left) && Intrinsics.areEqual(top, other.top)
                  && Intrinsics.areEqual(right, other.right) && Intrinsics.areEqual(bottom, other.bottom)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Folds the sides as ((left*31 + top)*31 + right)*31 + bottom, with null counting as 0; four
      // null sides give 0.
      int result = (left != null ? left.hashCode() : 0) * 31;
      result = (result + (top != null ? top.hashCode() : 0)) * 31;
      result = (result + (right != null ? right.hashCode() : 0)) * 31;
      return result + (bottom != null ? bottom.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "Rectangle(left=" + left + ", top=" + top + ", right=" + right
            + ", bottom=" + bottom + ")";
   }
}
