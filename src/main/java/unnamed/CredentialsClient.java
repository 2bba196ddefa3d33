package unnamed;

import android.content.Context;

public final class CredentialsClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    /**
     * Uses CredentialsApiHolder.API with no options; failures pass through ApiExceptionMapper.
     */
    public CredentialsClient(Context context) {
        super(context, CredentialsApiHolder.API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
    }
}
