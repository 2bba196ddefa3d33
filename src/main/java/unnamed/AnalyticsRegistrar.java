/*
 * Builds the process-wide AnalyticsConnector on the first request and returns that same object on
 * later calls. The container must be a ScopedContainer that holds an AppInfo, a Context and an
 * EventSubscriber. Creation is guarded by double-checked locking on the connector class.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Creates the shared {@link AnalyticsConnector} instance. */
public final class AnalyticsRegistrar implements InstanceFactory {

  public static final InstanceFactory INSTANCE = new AnalyticsRegistrar();

  @Override
  public final Object create(DependencyContainer container) {
    ScopedContainer scoped = (ScopedContainer) container;
    AppInfo appInfo = scoped.get(AppInfo.class);
    Context context = scoped.get(Context.class);
    EventSubscriber subscriber = scoped.get(EventSubscriber.class);
    Assertions.checkNotNull(appInfo);
    Assertions.checkNotNull(context);
    Assertions.checkNotNull(subscriber);
    Assertions.checkNotNull(context.getApplicationContext());
    if (AnalyticsConnector.instance == null) {
      synchronized (AnalyticsConnector.class) {
        // Checked again inside the lock so that two racing threads cannot both construct a
        // connector.
        if (AnalyticsConnector.instance == null) {
          Bundle bundle = new Bundle(1);
          if (appInfo.isDefaultApp()) {
            // Runnable::run delivers data-collection changes on the publishing thread. Only the
            // default app subscribes and passes its default-enabled setting in the bundle.
            subscriber.subscribe(DataCollectionChange.class, Runnable::run, DataCollectionChangeHandler.INSTANCE);
            bundle.putBoolean("dataCollectionDefaultEnabled", appInfo.isDataCollectionDefaultEnabled());
          }
          AnalyticsConnector.instance = new AnalyticsConnector(MeasurementClient.getInstance(context, null, null, null, bundle).api);
        }
      }
    }
    return AnalyticsConnector.instance;
  }
}
