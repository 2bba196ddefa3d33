/*
 * Exchanges a stored refresh token for an access token through the auth client. The constructor
 * wraps the refresh token in a GetTokenRequest, and doBuildRequest hands this task to an
 * AccessTokenCall as the executor. execute must run only after tokenResponse has been filled in.
 * It backfills a missing refresh token, tells the token listener, and passes the parsed access
 * token to the result handler.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;

public final class AccessTokenTask extends AuthApiTask<TokenResult, AuthCallback> {
    public final GetTokenRequest request;

    public AccessTokenTask(String str) {
        super(1);
        // An empty or null refresh token fails here, before any request object exists.
        Preconditions.checkNotEmpty(str, "refresh token cannot be null");
        this.request = new GetTokenRequest(str);
    }

    @Override
    public final TaskApiCall<AuthClient, TokenResult> doBuildRequest() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        // Missing features are not resolved automatically for this call.
        builder.autoResolveMissingFeatures = false;
        // Features are only required when neither flag is set.
        builder.features = (this.skipFeatureCheck || this.firstPartyCaller) ? null : new Feature[]{AuthFeatures.ACCESS_TOKEN};
        builder.execute = new AccessTokenCall(this);
        return builder.build();
    }

    @Override
    public final String getTaskName() {
        return "getAccessToken";
    }

    @Override
    public final void execute() {
        String str = this.tokenResponse.refreshToken;
        String str2 = this.request.refreshToken;
        // When the reply carries no refresh token, the one sent in the request is copied into it,
        // so the listener receives a response that still holds a usable refresh token.
        if (TextUtils.isEmpty(str)) {
            TokenResponse response = this.tokenResponse;
            if (response == null) {
                throw null;
            }
            Preconditions.checkNotEmpty(str2);
            response.refreshToken = str2;
        }
        tokenListener.onTokenRefreshed(this.tokenResponse, user);
        // Only the access token string is parsed into the result, and resultSet is raised before
        // the handler gets it.
        TokenResult result = TokenResultParser.parse(this.tokenResponse.accessToken);
        this.resultSet = true;
        this.resultHandler.setResult(result, null);
    }
}
