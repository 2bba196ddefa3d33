/*
 * Shared supplier of CollectionFlags: one CollectionFlagsImpl is placed in a fixed supplier and
 * passed through Assertions.memoize, and each get returns that supplier's value.
 */
package unnamed;

public final class CachedValueSupplier implements ValueSupplier {
    public static CachedValueSupplier instance = new CachedValueSupplier();
    public final ValueSupplier<CollectionFlags> provider;

    public CachedValueSupplier() {
        CollectionFlagsImpl flags = new CollectionFlagsImpl();
        FixedSupplier fixedSupplier = new FixedSupplier<>(flags);
        this.provider = Assertions.memoize(fixedSupplier);
    }

    @Override
    public final Object get() {
        return (CollectionFlags) this.provider.get();
    }
}
