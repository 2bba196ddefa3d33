/*
 * Logs a login heartbeat event with the given parameters through the login logger's event logger,
 * and routes any failure to CrashGuard instead of throwing it.
 */
package unnamed;

import android.os.Bundle;

public class LoginHeartbeatRunnable implements Runnable {
    public final LoginEventLogger loginManager;
    public final Bundle params;

    public LoginHeartbeatRunnable(LoginEventLogger loginManager, Bundle params) {
        this.loginManager = loginManager;
        this.params = params;
    }

    @Override
    public void run() {
        // Does nothing when CrashGuard reports this runnable as disabled.
        if (CrashGuard.isDisabled(this)) {
            return;
        }

        try {
            LoginEventLogger loginManager = this.loginManager;
            // If the logger class is disabled, or reading its field fails, eventLogger stays null;
            // a failed read is reported against LoginEventLogger.
            boolean disabled = CrashGuard.isDisabled(LoginEventLogger.class);
            InternalEventLogger eventLogger = null;
            if (!disabled) {
                try {
                    eventLogger = loginManager.eventLogger;
                } catch (Throwable throwable) {
                    CrashGuard.handleThrowable(throwable, LoginEventLogger.class);
                }
            }
            // A missing logger fails here and is reported by the outer handler
            eventLogger.logEvent("fb_mobile_login_heartbeat", params);
        } catch (Throwable throwable) {
            CrashGuard.handleThrowable(throwable, this);
        }
    }
}
