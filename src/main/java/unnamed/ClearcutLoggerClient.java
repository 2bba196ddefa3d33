package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClearcutLoggerClient extends co0 {
	public ClearcutLoggerClient(Context context, Looper looper, zn0 settings, dl0.a connectionCallbacks, dl0.b connectionFailedListener) {
		super(context, looper, 40, settings, connectionCallbacks, connectionFailedListener);
	}

	// Minimum Google Play services version required by this client.
	@Override
	public final int i() {
		return 11925000;
	}

	// Wraps the binder in the logger service interface, preferring a local implementation.
	@Override
	public final IInterface s(IBinder binder) {
		IInterface service;
		// A null binder yields a null service, with no wrapper object created.
		if(binder == null) {
			service = null;
		} else {
			IInterface local = binder.queryLocalInterface("com.google.android.gms.clearcut.internal.IClearcutLoggerService");
			// A binder in the same process returns its own implementation, which is used directly.
			// Any other binder is wrapped in jz0.
			if(local instanceof iz0) {
				service = (iz0)local;
			} else {
				service = new jz0(binder);
			}
		}

		return service;
	}

	// Descriptor of the remote service interface.
	@Override
	public final String y() {
		return "com.google.android.gms.clearcut.internal.IClearcutLoggerService";
	}

	// Intent action that starts the remote service.
	@Override
	public final String z() {
		return "com.google.android.gms.clearcut.service.START";
	}
}
