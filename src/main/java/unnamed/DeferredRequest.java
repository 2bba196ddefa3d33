/*
 * Carries the arguments of one service request to a worker thread. When run, it reads the current
 * app info and hands everything to the service client as a ServiceRequestTask executed on the
 * service. The shared AtomicReference is passed on to that task unchanged, together with the name,
 * tag, identifier and refresh flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredRequest implements Runnable {
    public final AtomicReference resultRef;
    public final String name;
    public final String tag;
    public final String identifier;
    public final boolean forceRefresh;
    public final MeasurementApi owner;

    public DeferredRequest(MeasurementApi owner, AtomicReference resultRef, String name, String tag, String identifier, boolean forceRefresh) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.name = name;
        this.tag = tag;
        this.identifier = identifier;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        ServiceClient serviceClient = this.owner.runtime.serviceClient();
        AtomicReference resultRef = this.resultRef;
        String name = this.name;
        String tag = this.tag;
        String identifier = this.identifier;
        boolean forceRefresh = this.forceRefresh;
        // Both checks come before the app info is read: this must run on the worker thread after
        // the client is initialized.
        serviceClient.checkOnWorkerThread();
        serviceClient.checkInitialized();
        AppInfo info = serviceClient.getAppInfo(false);
        serviceClient.runOnService(new ServiceRequestTask(serviceClient, resultRef, name, tag, identifier, forceRefresh, info));
    }
}
