/*
 * Routes user-update and status callbacks into one FirebaseAuth instance: a user update always
 * reaches it, and a status reaches it only for selected codes.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthCallbacks implements StatusListener, UserUpdateCallback {
    public final FirebaseAuth auth;

    public FirebaseAuthCallbacks(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override
    public final void onUserUpdated(@NonNull AuthUser user, @NonNull AuthTokens tokens) {
        this.auth.b(tokens, user, true, true);
    }

    @Override
    public final void onStatus(Status status) {
        int code = status.getStatusCode();
        // Only these three status codes lead to a call on the auth instance, and any other code is
        // ignored.
        if (code == 17011 || code == 17021 || code == 17005) {
            this.auth.a();
        }
    }
}
