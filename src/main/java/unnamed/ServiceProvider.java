/*
 * uj1 whose a() delegates to a provider built per instance by passing an xj1 around a new pr1 to
 * tg0.A.
 */
package unnamed;

public final class ServiceProvider implements uj1 {
    public static ServiceProvider INSTANCE = new ServiceProvider();
    public final uj1<qr1> provider;

    public ServiceProvider() {
        xj1 spDeferral = new xj1<>(new pr1());
        this.provider = tg0.A(spDeferral);
    }

    @Override
    public final Object a() {
        return provider.a();
    }
}
