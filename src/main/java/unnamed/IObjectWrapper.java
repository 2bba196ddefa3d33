/*
 * Binder interface with a fixed descriptor string; asInterface returns the local implementation
 * when queryLocalInterface finds one for that descriptor and otherwise wraps the binder in a
 * Proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

public interface IObjectWrapper extends IInterface {

  class Stub extends RemoteStubBinder implements IObjectWrapper {

    public Stub() {
      super("com.google.android.gms.dynamic.IObjectWrapper");
    }

    @RecentlyNonNull
    public static IObjectWrapper asInterface(@RecentlyNonNull IBinder binder) {
      // A null binder yields null instead of a proxy.
      if (binder == null) {
        return null;
      }
      IInterface queryLocalInterface =
          binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
      return queryLocalInterface instanceof IObjectWrapper
          ? (IObjectWrapper) queryLocalInterface
          : new Proxy(binder);
    }

    public static final class Proxy extends BaseProxy implements IObjectWrapper {

      public Proxy(IBinder delegate) {
        // This descriptor must match the one Stub passes and asInterface queries, or lookups and
        // calls will not line up.
        super(delegate, "com.google.android.gms.dynamic.IObjectWrapper");
      }
    }
  }
}
