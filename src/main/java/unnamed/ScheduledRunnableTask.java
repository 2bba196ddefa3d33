/*
 * Wraps a Runnable as a scheduler task with a time and a task context, and always notifies the
 * context once the runnable ends.
 */
package unnamed;

import unnamed.standins.CoroutineUtils;

public final class ScheduledRunnableTask extends SchedulerTask {
    public final Runnable task;

    @Override
    public void run() {
        try {
            this.task.run();
        } finally {
            context.afterTask();
        }
    }

    public ScheduledRunnableTask(Runnable runnable, long time, TaskContext taskContext) {
        super(time, taskContext);
        this.task = runnable;
    }

    @Override
    public String toString() {
        // Renders as Task[simpleName@hexHash, time, context].
        StringBuilder builder = StringUtils.newBuilder("Task[");
        builder.append(CoroutineUtils.simpleClassName(this.task));
        builder.append('@');
        builder.append(CoroutineUtils.hexHash(this.task));
        builder.append(", ");
        builder.append(this.time);
        builder.append(", ");
        builder.append(this.context);
        builder.append(']');
        return builder.toString();
    }
}
