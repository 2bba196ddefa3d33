/*
 * AutoValue result of a sync, made of a result code and a numeric error code. fatalError() builds
 * a FATAL_ERROR result whose error code is -1.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SyncResult {
  public abstract ResultCode resultCode();

  public static SyncResult fatalError() {
    return new AutoValue_SyncResult(ResultCode.FATAL_ERROR, -1L);
  }

  public abstract long errorCode();

  public enum ResultCode {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR,
  }
}
