package unnamed;

import androidx.annotation.NonNull;

/**
 * Callback for the provision of an [OperationResult]
 */
public interface ResultCallback {

    /**
     * The result passed in is annotated as never null.
     */
    void onResult(@NonNull OperationResult result);

}
