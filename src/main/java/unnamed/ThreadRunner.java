/*
 * Runs a Task and returns its result. Annotated for use on a worker thread.
 */
package unnamed;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface ThreadRunner {
    <T> T runTask(Task<T> task);

    public interface Task<T> {
        T execute();
    }
}
