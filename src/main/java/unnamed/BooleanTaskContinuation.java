/*
 * Continuation that ignores both the incoming task and the session given to its constructor, and
 * returns whatever ViewExtensions.completedTask builds from Boolean.TRUE.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

public class BooleanTaskContinuation implements TaskContinuation {
    public BooleanTaskContinuation(final CrashlyticsSession crashlyticsSession) {}

    @Override
    @NonNull
    public Task then(@Nullable final Object task) throws Exception {
      return ViewExtensions.completedTask(Boolean.TRUE);
    }
  }
