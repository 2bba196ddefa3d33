/*
 * Provider that builds a new scheduler on each get call from context, clock, config and store
 * providers. It chooses the platform scheduler on Lollipop and later. Older versions get the
 * legacy scheduler, the only one given the store.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.time.Clock;

public final class ProviderFactory implements InstanceProvider {

  public final InstanceProvider<Context> contextProvider;

  public final InstanceProvider<Clock> clockProvider;

  public final InstanceProvider<ProviderConfig> configProvider;

  public final InstanceProvider<Store> storeProvider;

  public ProviderFactory(final InstanceProvider<Context> contextProvider,
      final InstanceProvider<Clock> clockProvider, final InstanceProvider<ProviderConfig> configProvider,
      final InstanceProvider<Store> storeProvider) {
    super();
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
  }

  @Override public Object get() {
      // All four providers are queried on every call, before the version check.
      final Context context = this.contextProvider.get();
      final Clock clock = this.clockProvider.get();
      final ProviderConfig config = this.configProvider.get();
      final Store store = this.storeProvider.get();
      final Object x;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        x = new PlatformScheduler(context, clock, config);
      } else {
        x = new LegacyScheduler(context, clock, store, config);
      }
      // The result is checked against null before return, using the dependency-injection provider
      // message.
      ViewExtensions.checkNotNull(x,
          "Cannot return null from a non-@Nullable @Provides method");

      return x;
  }
}
