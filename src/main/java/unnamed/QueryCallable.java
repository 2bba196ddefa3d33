/*
 * Callable that first makes sure the measurement service is initialized. It then asks the
 * service's storage for the conditional properties that match the app's package name, an origin
 * and a property name. Its result is whatever that storage query returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final MeasurementServiceImpl serviceImpl;
    public final AppMetadata appMetadata;
    public final String origin;
    public final String propertyName;

    public QueryCallable(MeasurementServiceImpl serviceImpl, AppMetadata appMetadata, String origin, String propertyName) {
        this.serviceImpl = serviceImpl;
        this.appMetadata = appMetadata;
        this.origin = origin;
        this.propertyName = propertyName;
    }

    @Override
    public final Object call() throws Exception {
        // Initialization comes first because storage is read on the very next line.
        this.serviceImpl.service.ensureInitialized();
        return this.serviceImpl.service.getStorage().queryConditionalProperties(this.appMetadata.packageName, this.origin, this.propertyName);
    }
}
