/*
 * Stores a new c03 built from the session and the completion source in session.g, then calls the
 * client's service. When session.t is set it calls o0 with the request's f and g fields, otherwise
 * x with the whole request, both with session.b.
 */
package unnamed;

import android.os.RemoteException;

public final class SessionTask implements zl0 {
	public final dz2 session;

	// Called with the connected client and the task completion source.
	@Override
	public final void a(Object client, Object taskSource) throws RemoteException {
		dz2 session = this.session;
		mz2 boundClient = (mz2) client;
		w72 source = (w72) taskSource;
		session.g = new c03<>(session, source);
		if (session.t) {
			qz2 service = boundClient.a();
			v91 request = session.x;
			service.o0(request.f, request.g, session.b);
		} else {
			boundClient.a().x(session.x, session.b);
		}
	}

	public SessionTask(dz2 session) {
		this.session = session;
	}
}
