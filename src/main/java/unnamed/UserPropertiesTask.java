/*
 * Fetches user properties matching an origin and prefix from a bound remote service and delivers
 * them to a receiver as a Bundle. The receiver always gets a bundle from the finally block: the
 * converted result on success, or an empty Bundle when the service is not connected or the remote
 * call fails. Failures are logged, and service use is recorded only after a successful call.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class UserPropertiesTask implements Runnable {
  public final String origin;
  public final String prefix;
  public final boolean includeInternal;
  public final AppMetadata appMetadata;
  public final BundleReceiver receiver;
  public final MeasurementServiceClient client;

  public UserPropertiesTask(MeasurementServiceClient service, String origin, String prefix, boolean includeInternal,
      AppMetadata appMetadata, BundleReceiver receiver) {
    this.client = service;
    this.origin = origin;
    this.prefix = prefix;
    this.includeInternal = includeInternal;
    this.appMetadata = appMetadata;
    this.receiver = receiver;
  }

  @Override
  public final void run() {
    Bundle bundle = new Bundle();
    try {
      IChatService iChatService = this.client.service;
      // Returning here still runs the finally block, so the receiver gets an empty bundle.
      if (iChatService == null) {
        this.client.logger().error.logWithArgs("Failed to get user properties; not connected to service", this.origin,
            this.prefix);
        return;
      }
      // bundle is replaced only after both the call and the conversion succeed.
      bundle = MeasurementUtils.toBundle(iChatService.searchMessages(this.origin, this.prefix, this.includeInternal,
          this.appMetadata));
      this.client.recordServiceUse();
    } catch (RemoteException e) {
      this.client.logger().error.logWithArgs("Failed to get user properties; remote exception", this.origin, e);
    } finally {
      this.client.utils().sendBundle(this.receiver, bundle);
    }
    return;
  }
}
