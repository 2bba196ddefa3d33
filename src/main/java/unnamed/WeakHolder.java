/*
 * Abstract type with one static, shared weak reference to an instance.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class WeakHolder {

  public static WeakReference<WeakHolder> ref;
}
