/*
 * Supplier that wraps a fresh ConfigFlagsImpl in a SupplierUtils-wrapped InstanceSupplier; the
 * static INSTANCE is shared.
 */
package unnamed;

public final class SingletonSupplier implements ValueSupplier{
    public final ValueSupplier<ConfigFlags> provider;
    
    public SingletonSupplier() {
        ConfigFlagsImpl flags = new ConfigFlagsImpl();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(flags);
        provider = SupplierUtils.wrap(instanceSupplier);
    }
    
    @Override
    public final Object get() {
        // Delegates to the wrapped provider; the result is cast to ConfigFlags before being
        // returned as Object.
        return (ConfigFlags) provider.get();
    }
    
    public static SingletonSupplier INSTANCE = new SingletonSupplier();
}
