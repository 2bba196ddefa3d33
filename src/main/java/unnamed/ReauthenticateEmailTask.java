/*
 * Reauthenticates a user with email and password. The constructor checks both inputs and builds an
 * EmailRequest, and createRequest wraps a ReauthenticateRemoteCall in a TaskRequest. execute
 * builds a ChannelSession and completes with an AuthCredential only when its channel id matches
 * the current session's.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.Feature;

public final class ReauthenticateEmailTask
        extends AuthTask<Object, AuthResult> {
    @NonNull
    public final EmailRequest request;

    public ReauthenticateEmailTask(String email, String password, @Nullable String tenantId) {
        super(2);
        // Both the email and the password must be non-empty; the tenant id may be null.
        Assertions.checkNotEmpty(email, "email cannot be null or empty");
        Assertions.checkNotEmpty(password, "password cannot be null or empty");
        this.request = new EmailRequest(email, password, tenantId);
    }

    @Override
    public final String getMethodName() {
        return "reauthenticateWithEmailPasswordWithData";
    }

    @Override
    public final TaskRequest<ClientApi, Object> createRequest() {
        TaskRequest.Builder builder = TaskRequest.builder();
        builder.autoResolve = false;
        // The EMAIL feature is requested only when the task is neither restricted nor offline;
        // otherwise no features are set.
        builder.features = this.restricted || this.offline ? null : new Feature[]{AuthFeatures.EMAIL};
        builder.remoteCall = new ReauthenticateRemoteCall(this);
        return builder.build();
    }

    @Override
    public final void execute() {
        ChannelSession channelSession = ConfigLoader.buildChannel(this.idManager, this.channelRequest);
        // Only succeed when the reauthenticated session belongs to the current one
        if (((ChannelSession) this.currentSession).channel.id
                .equalsIgnoreCase(channelSession.channel.id)) {
            this.tokenStore.store(this.sessionKey, channelSession);
            AuthCredential credential = new AuthCredential(channelSession);
            this.finished = true;
            this.completer.complete(credential, null);
        } else {
            // A mismatched channel id completes with status code 17024 and no credential, and
            // nothing is stored in the token store.
            Status status = new Status(17024, null);
            this.finished = true;
            this.completer.complete(null, status);
        }
    }

}
