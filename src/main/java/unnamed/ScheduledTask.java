/*
 * Runnable that prepares the owner's processor and then has it process the given pending task.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
  public final TaskOwner owner;
  public final PendingTask task;

  public ScheduledTask(TaskOwner owner, PendingTask task) {
    this.owner = owner;
    this.task = task;
  }

  @Override
  public final void run() {
    owner.processor.prepare();
    owner.processor.process(task);
  }
}
