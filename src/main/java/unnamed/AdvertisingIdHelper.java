/*
 * Reads the device advertising ID and limit-ad-tracking flag and caches both in memory until an
 * expiry set from config on the elapsed-realtime clock. getAdvertisingIdForConsent gates the
 * lookup on consent and returns an empty ID when ad storage is blocked. getHashedAdvertisingId
 * hashes whatever fetchAdvertisingInfo returns. The three fields are shared between calls, and
 * each lookup method runs on a worker thread.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.util.Clock;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

public final class AdvertisingIdHelper extends RuntimeComponent {
    /**
     * Null until the first fetch. After that it is an empty string whenever the lookup yields null
     * or fails.
     */
    public String advertisingId;
    /**
     * Deadline in the SystemClock.elapsedRealtime time base after which the next call refreshes
     * the cache.
     */
    public long expiresAt;
    public boolean limitAdTracking;

    public AdvertisingIdHelper(ComponentOwner owner) {
        super(owner);
    }

    @Override
    public final boolean isCollectionDisabled() {
        return false;
    }

    @NonNull
    @WorkerThread
    public final Pair<String, Boolean> getAdvertisingIdForConsent(String str, ConsentState consentState) {
        // Empty ID with tracking false comes back only when the consent feature is on, the
        // consent-check flag is on and the state forbids ad storage; any other combination
        // performs the lookup.
        if (!ConsentFeature.isEnabled() || !runtime.config.isEnabled(Flags.AD_ID_CONSENT_CHECK) || consentState.allowsAdStorage()) {
            return this.fetchAdvertisingInfo(str);
        }
        return new Pair<>("", Boolean.FALSE);
    }

    @Deprecated
    @WorkerThread
    public final String getHashedAdvertisingId(String str) {
        checkOnWorkerThread();
        String str2 = (String) this.fetchAdvertisingInfo(str).first;
        MessageDigest digest = AnalyticsUtils.getMessageDigest();
        // Returns null when no digest is available, but the ID has already been fetched and cached
        // by then.
        if (digest == null) {
            return null;
        }
        // The digest is read as a positive BigInteger and printed in uppercase hex, zero-padded to
        // at least 32 digits; a digest value of 255 prints as thirty zeros followed by FF.
        return String.format(Locale.US, "%032X", new Object[]{new BigInteger(1, digest.digest(str2.getBytes()))});
    }

    @Deprecated
    @NonNull
    @WorkerThread
    public final Pair<String, Boolean> fetchAdvertisingInfo(String str) {
        checkOnWorkerThread();
        Clock clock = (Clock) this.runtime.clock;
        // The runtime clock is only checked for null; the time itself comes from SystemClock.
        if (clock != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Refreshes when nothing is cached yet or the deadline has passed; otherwise the
            // cached pair is returned unchanged.
            if (this.advertisingId == null || elapsedRealtime >= this.expiresAt) {
                AnalyticsConfig config = this.runtime.config;
                if (config == null) {
                    throw null;
                }
                // The expiry is set before the lookup, so a failed lookup still caches the empty
                // ID until the deadline; a cache time of 60000 read at elapsed time 1000 holds it
                // until 61000.
                this.expiresAt = elapsedRealtime + config.getLong(str, Flags.AD_ID_CACHE_TIME);
                try {
                    AdIdClient.Info info = AdIdClient.getInfo(this.runtime.context);
                    this.advertisingId = info.id;
                    this.limitAdTracking = info.limitAdTracking;
                    if (this.advertisingId == null) {
                        this.advertisingId = "";
                    }
                } catch (Exception e) {
                    this.logger().error.log("Unable to get advertising id", e);
                    // limitAdTracking keeps its previous value when the lookup throws.
                    this.advertisingId = "";
                }
                return new Pair<>(this.advertisingId, Boolean.valueOf(this.limitAdTracking));
            } else {
                return new Pair<>(this.advertisingId, Boolean.valueOf(this.limitAdTracking));
            }
        } else {
            throw null;
        }
    }
}
