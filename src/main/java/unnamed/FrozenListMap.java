/*
 * A sorted array map whose freeze also locks the list values stored under repeated keys, walking
 * both the array-held and overflow entries before the base class freezes the map.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FrozenListMap extends SortedArrayMap {
  // Lists stored under repeated keys are made unmodifiable before the map is frozen.
  @Override
  public final void freeze() {
    // The wrapping pass is skipped when the map is already immutable, but super.freeze still runs
    // either way.
    if (!immutable) {
      for (int i = 0; i < arrayEntryCount(); i++) {
        Map.Entry entry = arrayEntryAt(i);
        if (((FieldKey) entry.getKey()).isRepeated()) {
          entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
        }
      }
      for (Map.Entry entry : overflowEntries()) {
        if (((FieldKey) entry.getKey()).isRepeated()) {
          entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
        }
      }
    }
    super.freeze();
  }

  public FrozenListMap(int i) {
    super(i, null);
  }
}
