/*
 * Immutable holder that groups a primary and a secondary API definition sharing one options type,
 * together with a debug configuration.
 */
package unnamed;

public final class ApiClientHolder<O extends ApiOptionsBase> {
    public final ApiDefinition<O> primaryApi;
    public final ApiDefinition<O> secondaryApi;
    public final DebugConfig options;

    public ApiClientHolder(ApiDefinition<O> primaryApi, ApiDefinition<O> secondaryApi, DebugConfig options) {
        this.primaryApi = primaryApi;
        this.secondaryApi = secondaryApi;
        this.options = options;
    }
}
