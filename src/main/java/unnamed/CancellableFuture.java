/*
 * Ties a CompletableFuture to a Retrofit Call, so cancelling the future with interruption also
 * cancels the HTTP call.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import retrofit2.Call;

public class CancellableFuture extends CompletableFuture {
    public final Call canceller;

    /**
     * The adapter argument is not kept; only the call is stored.
     */
    public CancellableFuture(CompletableFutureCallAdapterFactory.BodyCallAdapter bodyCallAdapter, Call call) {
        this.canceller = call;
    }

    @Override
    public boolean cancel(boolean z) {
        // Without interrupt permission, the call keeps running and only the future is marked
        // cancelled.
        if (z) {
            this.canceller.cancel();
        }
        return super.cancel(z);
    }
}
