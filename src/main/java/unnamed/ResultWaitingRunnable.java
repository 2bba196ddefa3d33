/*
 * Reads a feature flag for the app's id and publishes it through a shared AtomicReference to a
 * thread waiting on that reference's monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultWaitingRunnable implements Runnable {
  public final AtomicReference result;
  public final MeasurementFrontend frontend;

  public ResultWaitingRunnable(MeasurementFrontend frontend, AtomicReference result) {
    this.frontend = frontend;
    this.result = result;
  }

  @Override
  public final void run() {
    // Stores the flag value and wakes the thread waiting on the reference.
    synchronized (this.result) {
      try {
        MeasurementConfig config = this.frontend.runtime.config;
        AppIdentity identity = this.frontend.getIdentity();
        identity.checkInitialized();
        this.result.set(config.getFlagValue(identity.appId, FeatureFlags.AWAITED_FLAG));
      } finally {
        // notify runs in finally, so the waiter wakes even if reading the flag throws, and then
        // the reference keeps its old value; the synchronized block supplies the monitor that
        // notify needs.
        this.result.notify();
      }
    }
  }
}
