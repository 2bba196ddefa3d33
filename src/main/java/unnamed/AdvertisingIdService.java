/*
 * Binder interface whose remote calls read an id string and set a limit-ad-tracking flag, each
 * able to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {
    boolean setLimitAdTracking(boolean limitAdTracking) throws RemoteException;

    String getId() throws RemoteException;
}
