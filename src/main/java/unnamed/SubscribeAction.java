/*
 * Callback that receives a ServiceClient and a TaskCompletionSource and starts a subscription on
 * the remote service. When byId is true it subscribes with only the request id, otherwise with the
 * whole request. A RemoteException from either call propagates to the caller.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SubscribeAction implements ResultCallback2 {
    public SubscribeAction(Subscription owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        Subscription subscription = this.owner;
        ServiceClient client = (ServiceClient) obj;
        TaskCompletionSource taskSource = (TaskCompletionSource) obj2;
        // Replaces any earlier result holder on the subscription with one tied to this task
        // source.
        subscription.resultHolder = new ResultHolder<>(subscription, taskSource);
        if (subscription.byId) {
            client.getService().subscribeById(subscription.request.id, subscription.listener);
        } else {
            client.getService().subscribe(subscription.request, subscription.listener);
        }
    }

    public final Subscription owner;
}
