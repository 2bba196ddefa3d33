// Stand-in for firebase-auth's FederatedSignInActivity (not served here), with only the obfuscated
// members that unnamed/SignInCleanupTask uses, doing no work.
package com.google.firebase.auth.internal;

public class FederatedSignInActivity {
    public static Object j;
    public static void E(FederatedSignInActivity activity) {}
}
