/*
 * Holds one shared instance that clears a fixed private preferences file through AuthPersistence.
 * The constructor captures AuthPersistence.instance and creates InstanceHolder.instance if it is
 * still null, and clearProcessDeathState then uses that captured persistence.
 */
package unnamed;

import android.content.Context;

public final class AuthProcessDeathCleaner {
    public static final AuthProcessDeathCleaner INSTANCE = new AuthProcessDeathCleaner();
    public final AuthPersistence persistence;

    public AuthProcessDeathCleaner() {
        AuthPersistence localPersistence = AuthPersistence.instance;
        if (InstanceHolder.instance == null) {
            InstanceHolder.instance = new InstanceHolder();
        }
        this.persistence = localPersistence;
    }

    public final void clearProcessDeathState(Context context) {
        // The file is cleared only when a persistence object was captured at construction;
        // otherwise the method ends by throwing.
        if (this.persistence != null) {
            Assertions.checkNotNull(context);
            // Clears this fixed private preferences file.
            AuthPersistence.clear(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", Context.MODE_PRIVATE));
            return;
        }
        throw null;
    }
}
