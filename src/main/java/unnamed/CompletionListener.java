package unnamed;

import androidx.annotation.NonNull;

/**
 * Listener that is called when a given task finishes.
 */
public interface CompletionListener<ResultT> {
    /**
     * Method that is called once the {@code task} completes.
     */
    void onComplete(@NonNull PendingTask<ResultT> task);
}
