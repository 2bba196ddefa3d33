/*
 * Runnable that starts a session: it fetches the session manager from the wrapper's owner and
 * posts a SessionStartCall carrying the settings reference, the three app strings and a fresh
 * snapshot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionStartTask implements Runnable {
    public final ManagerWrapper managerWrapper;
    public final AtomicReference settings;
    public final String appIdentifier;
    public final String appVersion;
    public final String appBuildVersion;

    /**
     * The settings reference and strings are only stored here, and nothing is read from them until
     * run.
     */
    public SessionStartTask(ManagerWrapper managerWrapper, AtomicReference settings, String appIdentifier, String appVersion, String appBuildVersion) {
        this.managerWrapper = managerWrapper;
        this.settings = settings;
        this.appIdentifier = appIdentifier;
        this.appVersion = appVersion;
        this.appBuildVersion = appBuildVersion;
    }

    @Override
    public final void run() {
        SessionManager sessionManager = this.managerWrapper.owner.getSessionManager();
        AtomicReference atomicReference = this.settings;
        String str = this.appIdentifier;
        String str2 = this.appVersion;
        String str3 = this.appBuildVersion;
        // Both checks run before the call is built, so if either throws, no snapshot is taken and
        // nothing is posted.
        sessionManager.checkThread();
        sessionManager.checkInitialized();
        sessionManager.post(new SessionStartCall(sessionManager, atomicReference, str, str2, str3, sessionManager.getSnapshot(false)));
    }
}
