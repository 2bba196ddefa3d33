package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import java.util.List;
import java.util.Map;

public interface MeasurementService {
    @WorkerThread
    Map<String, Object> getUserProperties(boolean ignored);

    void setConditionalUserProperty(@NonNull ConditionalUserProperty conditionalUserProperty);

    @WorkerThread
    List<ConditionalUserProperty> getConditionalUserProperties(@NonNull String originFilter, @Nullable @Size(max = 23, min = 1) String nameFilter);

    /**
     * Names here allow 1 to 24 characters, one more than the query filter above.
     */
    void clearConditionalUserProperty(@NonNull @Size(max = 24, min = 1) String name, @Nullable String value, @Nullable Bundle bundle);

    void setUserProperty(@NonNull String name, @NonNull String value, Object object);

    AnalyticsListener registerListener(String string, AnalyticsEventListener analyticsEventListener);

    void logEvent(@NonNull String name, @NonNull String origin, Bundle params);

    @WorkerThread
    int getMaxUserProperties(@NonNull @Size(min = 1) String string);

    /**
     * Mutable record of one conditional property with its trigger, timeout and expiry event names,
     * their parameters, and its timing values.
     */
    class ConditionalUserProperty {
        public String name;
        public Object value;
        public String origin;
        public long creationTimestamp;
        public Bundle triggerEventParams;
        public Bundle expiredEventParams;
        public boolean active;
        public long triggerTimeout;
        public long lastEventTimestamp;
        public String triggeredEventName;
        public String expiredEventName;
        public long timeToLive;
        public Bundle timedOutEventParams;
        public String triggerEventName;
        public String timedOutEventName;
    }

    interface AnalyticsEventListener {
    }

    interface AnalyticsListener {
    }
}
