package com.nortano.android.screens.onboarding;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.android.gms.common.internal.Preconditions;
import unnamed.DimensionUtils;
import unnamed.OptionsExtension;

public final class SignInOptionsFactory extends Lambda implements Function0 {
    public static final SignInOptionsFactory instance = new SignInOptionsFactory();

    // Copies the default sign-in options and requests an ID token for the server client id.
    @Override
    public Object invoke() {
        GoogleSignInOptions defaults = GoogleSignInOptions.u;
        new HashSet<>();
        new HashMap<>();
        Preconditions.checkNotNull(defaults);
        // Only this copied scope set is changed; the shared defaults object keeps its scopes.
        HashSet scopes = new HashSet<>(defaults.g);
        boolean serverAuthCodeRequested = defaults.j;
        boolean forceCodeForRefreshToken = defaults.k;
        String existingServerClientId = defaults.l;
        Account account = defaults.h;
        String hostedDomain = defaults.m;
        Map<Integer, OptionsExtension> extensions = GoogleSignInOptions.d1(defaults.n);
        String logSessionId = defaults.o;
        // Throws if the server_client_id string is empty, or if the defaults already carry a
        // different server client id.
        String serverClientId = DimensionUtils.getString(com.nortano.android.R.string.server_client_id);
        Preconditions.checkNotEmpty(serverClientId);
        Preconditions.checkArgument(existingServerClientId == null || existingServerClientId.equals(serverClientId),
                "two different server client ids provided");
        scopes.add(GoogleSignInOptions.q);
        if (scopes.contains(GoogleSignInOptions.t) && scopes.contains(GoogleSignInOptions.s)) {
            scopes.remove(GoogleSignInOptions.s);
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.r);
        }
        // Version 3 options are built from the copied values with the adjusted scope list.
        return new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, serverAuthCodeRequested,
                forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId);
    }

    public SignInOptionsFactory() {
        super(0);
    }
}
