package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Completes the given {@link CompletableFuture} with the response body, or exceptionally
 * when the response is unsuccessful or the call fails.
 */
public class CompletableFutureCallback implements j05 {
    
    public final CompletableFuture future;
    
    public CompletableFutureCallback(
            m05.a bodyCallAdapter,
            CompletableFuture future
    ) {
        this.future = future;
    }
    
    @Override
    public void a(h05 call, d15 response) {
        // A CompletableFuture keeps only its first completion, so a later call to either method
        // has no effect.
        if (response.a()) {
            future.complete(response.b);
        } else {
            future.completeExceptionally(new s05(response));
        }
    }
    
    @Override
    public void b(h05 call, Throwable t) {
        future.completeExceptionally(t);
    }
}
