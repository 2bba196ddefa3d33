/*
 * Handles incoming Binder callback transactions for the Clearcut logger by dispatching on the
 * transaction code. Only code 1 does any work: it reads a Status from the parcel and passes it to
 * the result sink of the ClearcutResultCallbacks subclass. Codes 2 to 9 read their arguments and
 * then throw UnsupportedOperationException. Any other code returns false, reporting the
 * transaction as not handled by this stub.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

public abstract class ClearcutCallbackStub extends RemoteStub implements ClearcutCallbacks {
	public ClearcutCallbackStub() {
		// The interface name string is handed to RemoteStub along with the rest of the
		// construction.
		super("com.google.android.gms.clearcut.internal.IClearcutLoggerCallbacks");
	}

	@Override
	public final boolean dispatchTransaction(int code,Parcel data,Parcel reply,int flags) throws RemoteException {
		switch (code) {
			case 1: {
				// The cast assumes the concrete subclass is a ClearcutResultCallbacks; any other
				// subclass gets a ClassCastException here when code 1 arrives.
				Status status = (Status) ParcelUtils.readTyped(data,Status.CREATOR);
				((ClearcutResultCallbacks) this).resultSink.setResult(status);
				return true;
			}
			case 2: {
				// From here on each code still reads its arguments before throwing, so a call with
				// these codes always ends in UnsupportedOperationException.
				Status status = (Status) ParcelUtils.readTyped(data,Status.CREATOR);
				throw new UnsupportedOperationException();
			}
			case 3: {
				Status status = (Status) ParcelUtils.readTyped(data,Status.CREATOR);
				data.readLong();
				throw new UnsupportedOperationException();
			}
			case 4: {
				Status status = (Status) ParcelUtils.readTyped(data,Status.CREATOR);
				throw new UnsupportedOperationException();
			}
			case 5: {
				Status status = (Status) ParcelUtils.readTyped(data,Status.CREATOR);
				data.readLong();
				throw new UnsupportedOperationException();
			}
			case 6: {
				Status status = (Status) ParcelUtils.readTyped(data,Status.CREATOR);
				LogEventParcel[] events = (LogEventParcel[]) data.createTypedArray(LogEventParcel.CREATOR);
				throw new UnsupportedOperationException();
			}
			case 7: {
				// Code 7 is the only one whose payload is a DataHolder rather than a leading
				// Status.
				DataHolder dataHolder = (DataHolder) ParcelUtils.readTyped(data,DataHolder.CREATOR);
				throw new UnsupportedOperationException();
			}
			case 8: {
				Status status = (Status) ParcelUtils.readTyped(data,Status.CREATOR);
				LogEventExtra extra = (LogEventExtra) ParcelUtils.readTyped(data,LogEventExtra.CREATOR);
				throw new UnsupportedOperationException();
			}
			case 9: {
				Status status = (Status) ParcelUtils.readTyped(data,Status.CREATOR);
				LogEventExtra extra = (LogEventExtra) ParcelUtils.readTyped(data,LogEventExtra.CREATOR);
				throw new UnsupportedOperationException();
			}
			default:
				// Returning false tells the caller this stub did not consume the transaction.
				return false;
		}
	}
}
