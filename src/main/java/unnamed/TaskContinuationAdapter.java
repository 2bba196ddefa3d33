/*
 * Connects a finished task to a continuation. onComplete passes the task to executor wrapped in a
 * ContinuationRunnable. The success, failure and cancel callbacks copy that outcome into
 * completionSource.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class TaskContinuationAdapter<TResult, TContinuationResult> implements OnCanceledListener, OnFailureListener, OnSuccessListener<TContinuationResult>, TaskCompletionHandler<TResult> {
    public final TaskContinuation<TResult, TContinuationResult> continuation;
    public final TaskResultHolder<TContinuationResult> completionSource;

    public final Executor executor;

    public TaskContinuationAdapter(@NonNull Executor executor, @NonNull TaskContinuation<TResult, TContinuationResult> continuation, @NonNull TaskResultHolder<TContinuationResult> completionSource) {
        this.executor = executor;
        this.continuation = continuation;
        this.completionSource = completionSource;
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.completionSource.setResult(result);
    }

    @Override
    public final void onCanceled() {
        this.completionSource.trySetCanceled();
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> task) {
        // Completion is not handled on the calling thread; the executor decides where
        // ContinuationRunnable runs.
        this.executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onFailure(@NonNull Exception exc) {
        this.completionSource.setException(exc);
    }}
