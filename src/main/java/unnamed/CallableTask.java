/*
 * Adapts a Callable to AsyncTask: call ignores the incoming Task and returns, or rethrows,
 * whatever the wrapped Callable does.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

public class CallableTask implements AsyncTask {
    public final Callable callable;

    public CallableTask(TaskExecutor taskExecutor, Callable callable) {
        this.callable = callable;
    }

    @Override
    public Object call(@NonNull Task task) throws Exception {
        return this.callable.call();
    }
}
