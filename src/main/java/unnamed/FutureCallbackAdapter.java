/*
 * Completes a CompletableFuture from the success or failure callback of an asynchronous call.
 * Success completes it with the Response, and failure completes it exceptionally with the thrown
 * error.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import retrofit2.Call;
import retrofit2.Response;
import unnamed.standins.Callback;

/**
 * Adapts {@link Callback} to a {@link CompletableFuture}.
 */
public class FutureCallbackAdapter implements Callback {
  public final CompletableFuture future;

  /**
   * The call adapter argument is not kept; only the future is stored.
   */
  public FutureCallbackAdapter(
      FutureCallAdapterFactory.ResponseCallAdapter callAdapter,
      CompletableFuture future) {
    this.future = future;
  }

  @Override
  public void onSuccess(Call call, Response response) {
    future.complete(response);
  }

  @Override
  public void onFailure(Call call, Throwable t) {
    future.completeExceptionally(t);
  }
}
