/*
 * Google API client bound to the credentials API with no options, whose API errors are mapped to
 * exceptions by ApiExceptionMapper.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public final class CredentialsClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public CredentialsClient(Context context) {
        super(context, CredentialsApiHolder.API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
    }
}
