/*
 * Holder pairing a set of float listeners with string-keyed tracked values and an enabled flag
 * that starts false.
 */
package unnamed;

import androidx.collection.ArraySet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FloatListenerHolder {
  public final Set<FloatListener> listeners = new ArraySet();
  public final Map<String, TrackedValue> values = new HashMap();
  public boolean enabled = false;

  public interface FloatListener {
    void onValue(float value);
  }
}
