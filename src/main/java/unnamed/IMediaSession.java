/*
 * Defines a Binder interface with two calls: I0, which takes a KeyEvent, and t, which registers a
 * p0 callback. Its Stub's asInterface picks between a same-process object and a Proxy. The Proxy
 * writes each call into a Parcel tagged with the interface descriptor, sends it as a numbered
 * transaction and reads back any remote exception.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

public interface IMediaSession extends IInterface {

/**
 * Binder interface of a media session, used to forward media button events
 * and to register p0 callbacks.
 */
    boolean I0(KeyEvent keyEvent) throws RemoteException;

    void t(p0 callback) throws RemoteException;

    public static abstract class Stub extends Binder implements IMediaSession {
        /**
         * Returns the local IMediaSession of the binder, or a Proxy around it.
         */
        public static IMediaSession asInterface(IBinder binder) {
            IInterface queryLocalInterface;
            if (binder == null) {
                return null;
            }
            // Both Proxy calls write this same descriptor string as their interface token.
            queryLocalInterface = binder.queryLocalInterface("android.support.v4.media.session.IMediaSession");

            // A local object of another type still gets wrapped in a Proxy, so its calls then go
            // through transact.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IMediaSession)) {
                return new Proxy(binder);
            }
            return (IMediaSession) queryLocalInterface;
        }

        public static class Proxy implements IMediaSession {

/**
 * Proxy implementing IMediaSession over a remote binder; translates method calls
 * into binder transactions.
 */
            public IBinder a;

            public Proxy(IBinder remote) {
                this.a = remote;
            }

            @Override // unnamed.IMediaSession
            public IBinder asBinder() {
                return this.a;
            }

            @Override // unnamed.IMediaSession
            public boolean I0(KeyEvent keyEvent) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;
                try {
                    data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // The 1 marks a non-null parcelable ahead of the KeyEvent data; a null
                    // keyEvent would throw on the next line, before any transaction.
                    data.writeInt(1);
                    keyEvent.writeToParcel(data, 0);
                    // Code 2 selects I0 and code 3 selects t; with flags 0 the call waits for the
                    // reply.
                    this.a.transact(2, data, reply, 0);
                    reply.readException();
                    // Any nonzero int in the reply counts as true.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // unnamed.IMediaSession
            public void t(p0 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
                    // Sending the callback's binder lets the remote side call back into this
                    // process; a null callback throws before the transaction.
                    data.writeStrongBinder(callback.asBinder());
                    this.a.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
