/*
 * Forwards every service accessor to a single ServiceHub, so a caller holding this ServiceAccess
 * reaches the hub's task runner, timeline, stores, logger and settings through one object.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public class ActivityDelegate implements ServiceAccess {
    public final ServiceHub hub;

    public ActivityDelegate(ServiceHub activity) {
        // The hub must be non-null because every accessor below dereferences it with no further
        // check.
        Assertions.checkNotNull(activity);
        this.hub = activity;
    }

    public void begin() {
        hub.getTaskRunner().begin();
    }

    public void end() {
        hub.getTaskRunner().end();
    }

    public Timeline getTimeline() {
        return hub.getTimeline();
    }

    public StateStore getStateStore() {
        return hub.getStateStore();
    }

    public Utils getUtils() {
        return hub.getUtils();
    }

    @Override
    public TaskRunner getTaskRunner() {
        return hub.getTaskRunner();
    }

    @Override
    public Context getContext() {
        // Context, clock and config are read straight from hub fields, while the other accessors
        // go through hub getters.
        return hub.context;
    }

    @Override
    public Clock getClock() {
        return hub.clock;
    }

    public Preferences getPreferences() {
        return hub.getPreferences();
    }

    @Override
    public Logger getLogger() {
        return hub.getLogger();
    }

    @Override
    public Config getConfig() {
        return hub.config;
    }
}
