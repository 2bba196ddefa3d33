/*
 * Startup task for a CrashlyticsCore whose queue-delay check only logs, through the owner's
 * logger, a warning that tasks have been queued a long time.
 */
package unnamed;

public final class QueueDelayTask extends BaseStartupTask {

    public final CrashlyticsCore owner;

    public QueueDelayTask(CrashlyticsCore crashlyticsCore, TaskHost taskHost) {
        super(taskHost);
        this.owner = crashlyticsCore;
    }

    @Override
    public final void checkQueueDelay() {
        this.owner.getLogger().warning.log("Tasks have been queued for a long time");
    }
}
