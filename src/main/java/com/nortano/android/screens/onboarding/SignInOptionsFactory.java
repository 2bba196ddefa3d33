/*
 * Builds Google sign-in options for OnboardingFragment from the default sign-in options plus an
 * ID-token request for the server client id held in resources.
 */
package com.nortano.android.screens.onboarding;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.common.internal.Preconditions;
import unnamed.DimensionUtils;

public final class SignInOptionsFactory extends Lambda implements Function0 {
    public static final SignInOptionsFactory instance = new SignInOptionsFactory();

    // Copies the default sign-in options and requests an ID token for the server client id.
    @Override
    public Object invoke() {
        GoogleSignInOptions defaults = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(defaults);
        String existingServerClientId = defaults.getServerClientId();
        String serverClientId = DimensionUtils.getString(com.nortano.android.R.string.server_client_id);
        // A null or empty id throws IllegalArgumentException.
        Preconditions.checkNotEmpty(serverClientId);
        // Passes when the defaults carry no server id or the same one; any other id throws
        // IllegalArgumentException with this message.
        Preconditions.checkArgument(existingServerClientId == null || existingServerClientId.equals(serverClientId),
                "two different server client ids provided");
        return new GoogleSignInOptions.Builder(defaults).requestIdToken(serverClientId).build();
    }

    public SignInOptionsFactory() {
        super(0);
    }
}
