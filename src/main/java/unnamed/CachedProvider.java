/*
 * Shared provider that builds a ServiceFactory, wraps it and passes it through
 * ProviderUtils.memoize; get returns that provider's result cast to ProvidedService.
 */
package unnamed;

public final class CachedProvider
  implements ValueProvider
{
  public static CachedProvider instance = new CachedProvider();
  public final ValueProvider<ProvidedService> provider;
  
  public CachedProvider()
  {
    ServiceFactory factory = new ServiceFactory();
    WrappedProvider wrapped = new WrappedProvider<>(factory);
    this.provider = ProviderUtils.memoize(wrapped);
  }
  
  @Override
  public final Object get()
  {
    return (ProvidedService)this.provider.get();
  }
}
