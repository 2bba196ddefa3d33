/*
 * Records an activity pause on the worker thread, using the pause time given to the constructor.
 * run first checks the thread and initialization. When the pause-task flag is on, it posts a
 * session timeout task with a delay of 2000 and stores that task as the tracker's pending task. It
 * stops the engagement timer when the config is active. It sets the stored paused flag only when
 * the pause-preference flag is off.
 */
package unnamed;

public final class ActivityPausedTask implements Runnable {
    public final long pauseTime;
    public final Measurement measurement;

    public ActivityPausedTask(Measurement measurement, long j) {
        this.measurement = measurement;
        this.pauseTime = j;
    }

    @Override
    public final void run() {
        Measurement measurement = this.measurement;
        long j = this.pauseTime;
        measurement.checkOnWorkerThread();
        measurement.checkInitialized();
        measurement.getLogger().verbose.log("Activity paused, time", Long.valueOf(j));
        PausedSessionTracker sessionTracker = measurement.sessionTracker;
        if (sessionTracker.measurement.service.config.isEnabled(FeatureFlags.PAUSE_TASK_FLAG)) {
            SessionTimeoutTask sessionTimeoutTask = new SessionTimeoutTask(sessionTracker, System.currentTimeMillis(), j);
            sessionTracker.pendingTask = sessionTimeoutTask;
            sessionTracker.measurement.handler.postDelayed(sessionTimeoutTask, 2000L);
        }
        if (measurement.service.config.isActive()) {
            measurement.engagement.timer.stop();
        }
        SessionSettings sessionSettings = measurement.sessionSettings;
        if (!sessionSettings.measurement.service.config.isEnabled(FeatureFlags.PAUSE_PREFERENCE_FLAG)) {
            sessionSettings.measurement.getPreferences().pausedFlag.set(true);
        }
    }
}
