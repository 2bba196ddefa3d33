/*
 * Runnable that calls FederatedSignInActivity.E with the held activity, then sets the static
 * FederatedSignInActivity.j to null, in that order.
 */
package unnamed;

import com.google.firebase.auth.internal.FederatedSignInActivity;

public final class SignInCleanupTask implements Runnable {
    public final FederatedSignInActivity activity;

    public SignInCleanupTask(FederatedSignInActivity federatedSignInActivity) {
        this.activity = federatedSignInActivity;
    }

    @Override
    public final void run() {
        FederatedSignInActivity.E(this.activity);
        FederatedSignInActivity.j = null;
    }
}
