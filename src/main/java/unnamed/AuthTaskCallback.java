/*
 * Delivers the outcome of an AuthTask: it stores the response and the identity-provider tokens on
 * the task, then notifies the task's optional StatusCallback. It then marks the task finished and
 * completes its completer with no result and the given status.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;

public final class AuthTaskCallback extends BaseCallback {
    public final AuthTask task;

    public AuthTaskCallback(AuthTask task) {
        super();
        this.task = task;
    }

    public final void finishWithStatus(Status status, AuthResponse response, @Nullable String idpAccessToken, @Nullable String idpRefreshToken) {
        this.task.response = response;
        this.task.accessToken = idpAccessToken;
        this.task.refreshToken = idpRefreshToken;
        StatusCallback callback = this.task.callback;
        if (callback != null) {
            callback.onResult(status);
        }

        this.task.finished = true;
        this.task.status = status;
        this.task.completer.complete(null, status);
    }


}
