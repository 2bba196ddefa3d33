/*
 * Passes launch data to the host's service handle, then calls host.r().B(), host.y(service, null,
 * data) and host.H() in that order. With no handle, the data is logged as discarded and dropped,
 * and a RemoteException raised in the try block is logged rather than thrown.
 */
package unnamed;

import android.os.RemoteException;

/**
 * Sends the app launch data to the measurement service.
 */
public final class AppLaunchTask implements Runnable {

    public final a62 launchData;
    public final u32 host;

    public AppLaunchTask(u32 host, a62 launchData) {
        this.host = host;
        this.launchData = launchData;
    }

    @Override
    public final void run() {
        u32 host = this.host;
        IChatService service = host.d;
        if (service == null) {
            host.l().f.a("Discarding data. Failed to send app launch");
            return;
        }

        try {
            service.unsubscribe(this.launchData);
            this.host.r().B();
            this.host.y(service, null, this.launchData);
            this.host.H();
        } catch (RemoteException e) {
            this.host.l().f.b("Failed to send app launch to the service", e);
        }
    }
}
