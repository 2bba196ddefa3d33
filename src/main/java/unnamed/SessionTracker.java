/*
 * Cancels pending session work on the host: with flag l0 on, it removes any stored timeout task
 * from host.c, and with flag x0 on, it passes false to host.j().w.a.
 */
package unnamed;

import androidx.annotation.WorkerThread;

public final class SessionTracker {
    public final Measurement host;
    public SessionTimeoutTask pendingTask;

    public SessionTracker(Measurement host) {
        this.host = host;
    }

    @WorkerThread
    public final void cancelPendingUpdates() {
        this.host.b();
        if (this.host.a.g.n(FeatureFlags.l0)) {
            SessionTimeoutTask task = this.pendingTask;
            if (task != null) {
                this.host.c.removeCallbacks(task);
            }
        }

        if (this.host.a.g.n(FeatureFlags.x0)) {
            this.host.j().w.a(false);
        }
    }
}
