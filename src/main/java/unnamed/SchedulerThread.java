/*
 * A worker thread for SchedulerService. After taking a permit from the service semaphore, it
 * drains its queue of SchedulerQueueTask and sets the thread priority for each task. When the
 * queue is empty it waits on its lock for up to 30 seconds and returns if the queue is still
 * empty. shutdown hands the permit back, wakes waiters on the service state lock, and clears the
 * service's worker or network reference once.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import java.util.concurrent.BlockingQueue;

public final class SchedulerThread extends Thread {
    /**
     * Set by shutdown so that the permit release and the reference clearing happen only once, even
     * though run's finally block calls shutdown again.
     */
    @GuardedBy("threadLifeCycleLock")
    public boolean exited = false;
    public final Object lock;

    public final BlockingQueue<SchedulerQueueTask<?>> queue;

    public final SchedulerService service;

    public SchedulerThread(SchedulerService service, String name, BlockingQueue queue) {
        super();
        this.service = service;
        Assertions.checkNotNull(name);
        Assertions.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        this.setName(name);
    }

    public final void logInterrupted(InterruptedException ex) {
        this.service.getLogger().warning.log(String.valueOf(this.getName()).concat(" was interrupted"), ex);
    }

    public final void shutdown() {
        synchronized (this.service.stateLock) {
            if (!this.exited) {
                this.service.semaphore.release();
                this.service.stateLock.notifyAll();
                if (this == this.service.worker) {
                    this.service.worker = null;
                } else if (this == this.service.network) {
                    this.service.network = null;
                } else {
                    this.service.getLogger().error.log("Current scheduler thread is neither worker nor network");
                }

                this.exited = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // Acquisition is retried after each interruption, so the task loop never starts without a
        // permit.
        while (!acquired) {
            try {
                this.service.semaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                this.logInterrupted(e);
            }
        }

        try {
            int defaultThreadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
            while (true) {
                SchedulerQueueTask task = this.queue.poll();
                if (task != null) {
                    // Background tasks run at the thread's starting priority, all others at
                    // priority 10.
                    android.os.Process.setThreadPriority(task.background ? defaultThreadPriority : 10);
                    task.run();
                    continue;
                }
                // Idle: wait for new tasks unless the service is shutting down
                synchronized (this.lock) {
                    // The queue and the shutdown flag are rechecked under the lock, so a task or
                    // shutdown seen here skips the wait.
                    if (this.queue.peek() == null && !this.service.shuttingDown) {
                        try {
                            this.lock.wait(30000L);
                        } catch (InterruptedException e) {
                            this.logInterrupted(e);
                        }
                    }
                }
                synchronized (this.service.stateLock) {
                    // The queue is checked again under the state lock; a task that arrived during
                    // the wait sends the loop back to polling.
                    if (this.queue.peek() == null) {
                        // On an empty queue the thread returns whether or not the flag is set, and
                        // the finally block then calls shutdown.
                        if (this.service.settings.flags.isEnabled(FeatureFlags.SCHEDULER_FLAG)) {
                            this.shutdown();
                        }
                        return;
                    }
                }
            }
        } finally {
            this.shutdown();
        }
    }
}
