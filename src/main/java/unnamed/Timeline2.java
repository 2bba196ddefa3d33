/*
 * Interface for a collection of timeline entries, exposing its count, whether it is empty, and a
 * single entry.
 */
package unnamed;

public interface Timeline2 {
  int getCount();
  boolean isEmpty();
  TimelineEntry getItem();
}
