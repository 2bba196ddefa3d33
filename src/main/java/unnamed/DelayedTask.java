/*
 * Runs a pending startup task off the main thread; on the main thread it re-posts itself to the
 * worker's scheduler instead.
 */
package unnamed;

public final class DelayedTask implements Runnable {

    public final MeasurementWorker worker;

    public final BaseStartupTask state;

    public DelayedTask(final BaseStartupTask task, final MeasurementWorker worker) {
        state = task;
        this.worker = worker;
    }

    @Override
    public final void run() {
        worker.checkState();
        if (ThreadCheck.isMainThread()) {
            worker.getScheduler().post(this);
        } else {
            boolean mustRunTaskNow = state.pendingSince != 0;
            // Cleared before execute, so a repeat run finds 0 and skips the task.
            state.pendingSince = 0;
            if (mustRunTaskNow) {
                state.execute();
            }
        }
    }
}
