/*
 * Remote action for a pending API call. It first stores a ResultHolder on the call that pairs the
 * call with the supplied completer. It then sends the call through the client's service, either by
 * request id alone or with the full request, together with the call's callback.
 */
package unnamed;

import android.os.RemoteException;

public final class ResultAdapter implements RemoteAction {
	public final PendingApiCall call;

	public ResultAdapter(PendingApiCall call) {
		this.call = call;
	}

	@Override
	public final void accept(Object client, Object completer) throws RemoteException {
		PendingApiCall call = this.call;
		ClientApi api = (ClientApi) client;
		Completer result = (Completer) completer;
		// The holder is stored on the call before either send is made.
		call.resultHolder = new ResultHolder<>(call, result);

		// byId picks the send form: only request.id goes to sendById, otherwise the whole request
		// goes to sendRequest.
		if (call.byId) {
			api.getService().sendById(call.request.id, call.callback);
		} else {
			api.getService().sendRequest(call.request, call.callback);
		}
	}
}
