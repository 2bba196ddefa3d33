/*
 * Auth operation that links an email credential: the constructor rejects a null credential,
 * createApiCall builds a call that runs LinkEmailAuthCredentialCall with this operation, and
 * dispatch opens a channel session from the context and request parameters, attaches it to the
 * pending task and sends a session request.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class LinkEmailAuthCredentialOperation extends AuthTask<Object, AuthOperationResult> {

    public final EmailAuthCredential credential;

    public LinkEmailAuthCredentialOperation(EmailAuthCredential credential) {
        super(2);
        Assertions.checkNotNull(credential, "credential cannot be null");
        this.credential = credential;
    }

    @Override
    public final TaskApiCall<ClientApi, Object> createApiCall() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.autoResolveMissingFeatures = false;
        // The required feature is listed only when features are neither disabled nor unavailable;
        // otherwise the call declares none.
        builder.features = !featuresDisabled && !featuresUnavailable ? new Feature[]{AuthFeatures.REQUIRED_FEATURE} : null;
        builder.execute = new LinkEmailAuthCredentialCall(this);
        return builder.build();
    }

    @Override
    public final void dispatch() {
        ChannelSession session = ConfigLoader.buildChannel(this.context, this.requestParams);
        this.authApi.attach(this.pendingTask, session);
        SessionRequest request = new SessionRequest(session);
        this.dispatched = true;
        this.requestHandler.send(request, null);
    }

    @Override
    public final String getOperationName() {
        return "linkEmailAuthCredential";
    }
}
