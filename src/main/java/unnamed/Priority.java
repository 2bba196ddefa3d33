package unnamed;

/**
 * Priority levels, listed from highest to lowest.
 */
public enum Priority {
  /**
   * Ordinal follows declaration order, so IMMEDIATE has the smallest ordinal. Reordering the
   * values changes any ordinal comparison.
   */
  IMMEDIATE, HIGH, NORMAL, LOW
}
