/*
 * Immutable pair of an int and a float, compared and hashed by value.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class IntFloatPair {
  public final int first;
  public final float second;

  public IntFloatPair(int first, float second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(@Nullable Object other) {
    boolean result;
    if (this == other) {
      result = true;
    } else {
      if (other != null && IntFloatPair.class == other.getClass()) {
        IntFloatPair pair = (IntFloatPair) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with the floatToIntBits hash below.
        if (this.first != pair.first || Float.compare(pair.second, this.second) != 0) {
          return false;
        }

        result = true;
      } else {
        result = false;
      }

      return result;
    }

    return result;
  }

  @Override
  public final int hashCode() {
    byte prime = 31;
    // For first 2 and second 0.0, the hash is 31 * (527 + 2) + 0 = 16399.
    return prime * (prime * 17 + this.first) + Float.floatToIntBits(this.second);
  }
}
