// Stand-in for firebase-auth's FirebaseAuth (not served here), with only the obfuscated members that
// unnamed/FirebaseAuthCallbacks calls, doing no work. The app signs in through its own backend.
package com.google.firebase.auth;

public class FirebaseAuth {
    public void a() {}
    public void b(Object tokens, Object user, boolean notify, boolean persist) {}
}
