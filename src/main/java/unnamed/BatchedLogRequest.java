/*
 * Immutable value holder for a list of log requests, compared, hashed and printed by that list
 * alone; a null list is rejected at construction.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.LogRequest;

import java.util.List;

public final class BatchedLogRequest extends AbstractBatchedLogRequest {

  public final List<LogRequest> logRequests;

  public BatchedLogRequest(List<LogRequest> logRequests) {
    if (logRequests == null) {
      throw new NullPointerException("Null logRequests");
    }
    this.logRequests = logRequests;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractBatchedLogRequest) {
      BatchedLogRequest that = (BatchedLogRequest) o;
      return logRequests.equals(that.logRequests);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Starts at 1, multiplies by 1000003, then XORs in the list's hash.
    h$ *= 1000003;
    h$ ^= logRequests.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "BatchedLogRequest{"
        + "logRequests=" + logRequests
        + "}";
  }

}
