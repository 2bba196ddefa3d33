/*
 * Client-side Binder proxy for the remote clearcut logger service. logEvent writes the interface
 * token, the callback binder and the event into a pooled Parcel. It then fires a one-way
 * transaction and always returns the parcel to the pool.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ClearcutLoggerServiceProxy implements ClearcutLoggerService, IInterface {
    public final IBinder remote;
    /**
     * Must match the descriptor the remote stub checks with enforceInterface, or the transaction
     * is rejected.
     */
    public final String descriptor = "com.google.android.gms.clearcut.internal.IClearcutLoggerService";

    public ClearcutLoggerServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final void logEvent(ClearcutCallbacks clearcutCallbacks, LogEventParcel logEventParcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        ParcelUtils.writeStrongBinder(obtain, clearcutCallbacks);
        // A 0 or 1 presence flag goes before the parcelable, so the receiver can tell a null event
        // from a present one.
        if (logEventParcel == null) {
            obtain.writeInt(0);
        } else {
            obtain.writeInt(1);
            logEventParcel.writeToParcel(obtain, 0);
        }
        try {
            // One-way transaction: no reply parcel.
            this.remote.transact(1, obtain, null, 1);
        } finally {
            // Recycling happens in finally, so the parcel goes back to the pool even when transact
            // throws RemoteException.
            obtain.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
