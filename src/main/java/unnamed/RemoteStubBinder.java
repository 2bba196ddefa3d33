/*
 * Binder base that registers itself under a descriptor string and filters incoming transactions.
 * Any transaction the system binder does not handle is passed to dispatchTransaction, which
 * subclasses override.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStubBinder extends Binder implements IInterface {
    public RemoteStubBinder(String str) {
        attachInterface(this, str);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean result = false;
        // Codes above the user range go to the system binder; all others must match the descriptor.
        if (code > 16777215) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface reads the caller's interface token and throws a SecurityException
            // if it differs from this binder's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        if (result)
            return true;
        // A high code that the system binder did not handle also reaches here.
        return dispatchTransaction(code, data, reply, flags);
    }

    /**
     * This default returns false, which reports the transaction code as not handled.
     */
    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return false;
    }
}
