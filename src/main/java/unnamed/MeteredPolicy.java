/*
 * Network-use policies with a numeric lookup. BY_VALUE maps 0 through 4 to the first five
 * constants in declaration order and -1 to UNRECOGNIZED. Any other number has no entry, so
 * SparseArray.get returns null for it.
 */
package unnamed;

import android.util.SparseArray;

public enum MeteredPolicy {
  DEFAULT,
  UNMETERED_ONLY,
  UNMETERED_OR_DAILY,
  FAST_IF_RADIO_AWAKE,
  NEVER,
  UNRECOGNIZED;

  // Maps each numeric value to its policy.
  public static final SparseArray<MeteredPolicy> BY_VALUE = new SparseArray<>();

  static {
    BY_VALUE.put(0, MeteredPolicy.DEFAULT);
    BY_VALUE.put(1, MeteredPolicy.UNMETERED_ONLY);
    BY_VALUE.put(2, MeteredPolicy.UNMETERED_OR_DAILY);
    BY_VALUE.put(3, MeteredPolicy.FAST_IF_RADIO_AWAKE);
    BY_VALUE.put(4, MeteredPolicy.NEVER);
    BY_VALUE.put(-1, MeteredPolicy.UNRECOGNIZED);
  }
}
