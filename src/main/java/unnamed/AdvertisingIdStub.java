/*
 * Turns an IBinder into an ms0: a same-process ms0 found under the advertising-ID service
 * descriptor is returned as is, otherwise the binder is wrapped in a new os0.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdStub extends Binder implements ms0, IInterface {
    public static ms0 asInterface(IBinder iBinder) {
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return queryLocalInterface instanceof ms0 ? (ms0) queryLocalInterface : new os0(iBinder);
    }
}
