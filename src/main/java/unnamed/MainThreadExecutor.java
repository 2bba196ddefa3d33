/*
 * One shared instance posts each Runnable to a handler on the main Looper, so tasks run later and
 * in posting order, never inline.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor that runs tasks on the main thread.
 */
public final class MainThreadExecutor implements Executor {
  public static MainThreadExecutor INSTANCE = new MainThreadExecutor();
  public Handler handler = new MainThreadHandler(Looper.getMainLooper());

  @Override
  public final void execute(Runnable runnable) {
    handler.post(runnable);
  }
}
