/*
 * Stores each logged event as one URI-style string and records when it was stored. logEvent builds
 * the string from a name and bundle, writes it through app.n().A.b and stamps app.n().B with the
 * current time; hasPreviousEvent and isRateLimited both read that stamp.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

public final class AnalyticsEventLogger {
    public final c12 app;

    public AnalyticsEventLogger(c12 app) {
        this.app = app;
    }

    @WorkerThread
    public final void logEvent(String name, Bundle bundle) {
        String path;
        this.app.f().b();
        // When app.d() is true, nothing is logged.
        if (!this.app.d()) {
            // An empty or null bundle gives no string, so nothing is stored and the stamp is left
            // unchanged.
            if (bundle == null || bundle.isEmpty()) {
                path = null;
            } else {
                if (name == null || name.isEmpty()) {
                    name = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(name);
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                // Example: name "open" with a bundle holding a="1" gives open?a=1.
                path = builder.build().toString();
            }
            if (!TextUtils.isEmpty(path)) {
                this.app.n().A.b(path);
                CachedLongPreference lastLogged = this.app.n().B;
                if (this.app.n == null) {
                    throw null;
                } else {
                    lastLogged.setCachedValue(System.currentTimeMillis());
                }
            }
        }
    }

    public final boolean isRateLimited() {
        if (!hasPreviousEvent()) {
            return false;
        }
        if (this.app.n == null) {
            throw null;
        } else if (System.currentTimeMillis() - this.app.n().B.getCachedValue() > this.app.g.m(null, FeatureFlags.M0)) {
            return true;
        } else {
            return false;
        }
    }

    public final boolean hasPreviousEvent() {
        return this.app.n().B.getCachedValue() > 0;
    }
}
