/*
 * Remote indexing call that sends this call's actions to a service over a binder and completes a
 * w72 completer from the returned Status. c() must run first because it stores the completer. a()
 * then reads it and completes with null on success, or with an error carrying a fixed message on
 * failure.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class IndexUpdateCall extends cm0 implements pl0 {
   public w72<Void> completer;

   public IndexUpdateCall() {
      super(null, false, 9004);
   }

   @Override
   public final void a(Object result) {
      Status status = (Status) result;
      if (status.isSuccess()) {
         this.completer.a.p(null);
      } else {
         w72<Void> completer = this.completer;
         qv2 error = uq0.x3(status, "User Action indexing error, please try again.");
         completer.a.o(error);
      }

   }

   @Override
   public final void c(al0.b apiClient, w72 completer) throws RemoteException {
      yn0 gmsClient = (lb1) apiClient;
      this.completer = completer;
      ib1 client = (jb1) gmsClient.x();
      // Subclasses must also be pw2, or this cast throws ClassCastException before anything is
      // sent.
      pw2 call = (pw2) this;
      mb1 callback = new mb1(call);
      cw2[] actions = call.e;
      // All actions are sent in a single binder transaction.
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken(client.b);
      gc1.b(data, callback);
      data.writeTypedArray(actions, 0);
      Parcel reply = Parcel.obtain();
      try {
         client.a.transact(7, data, reply, 0);
         // Rethrows any exception the remote side wrote into the reply parcel.
         reply.readException();
      } finally {
         data.recycle();
         reply.recycle();
      }
   }
}
