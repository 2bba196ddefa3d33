/*
 * Binder interface for sending a Bundle to a remote receiver and getting an int result.
 * Stub.asInterface returns a local implementation when the binder holds one, otherwise a Proxy
 * that marshals calls across the binder.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ReceiverService extends IInterface{
    int sendBundle(Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements ReceiverService {
        public Stub() {}

        // Emulates stub of com.facebook.ppml.receiver.IReceiverService
        static public ReceiverService asInterface(IBinder binder) {
            IInterface iinterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
            // A local interface that is not a ReceiverService is treated like a missing one, so a
            // Proxy is built.
            return (iinterface == null) || !(iinterface instanceof ReceiverService) ? new Proxy(binder) : (ReceiverService) iinterface;
        }

        static public class Proxy implements ReceiverService {
            public IBinder mRemote;

            public Proxy(IBinder binder) {
                mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public int sendBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int _result;

                try {
                    // The interface token must come first so the receiving stub can check which
                    // interface the call targets.
                    data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
                    // The 1 is written before the bundle as a marker that a bundle follows,
                    // matching the usual AIDL layout.
                    data.writeInt(1);
                    bundle.writeToParcel(data, 0);
                    // Transaction code 1 selects sendBundle on the remote side; flags 0 make the
                    // call wait for the reply.
                    mRemote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, before the int
                    // result is read.
                    reply.readException();
                    _result = reply.readInt();
                } finally {
                    // Both parcels are recycled even when the transaction or reading throws.
                    reply.recycle();
                    data.recycle();
                }

                return _result;
            }
        }
    }
}
