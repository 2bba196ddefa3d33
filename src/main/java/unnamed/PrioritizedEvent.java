/*
 * Immutable event pairing a non-null payload with a non-null wv priority; code is always null.
 * equals, hashCode and toString all use these three fields.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class PrioritizedEvent<T> extends vv<T> {

  public final Integer code = null;
  public final T payload;
  public final wv priority;

  // the code argument is not stored; code stays null
  public PrioritizedEvent(@Nullable Integer code, T payload, wv priority) {
    // A null payload or priority fails at once with a named NullPointerException.
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof vv) {
      PrioritizedEvent<?> that = (PrioritizedEvent<?>) o;
      return (this.code == null ? that.code == null //
          : this.code.equals(that.code))
          && this.payload.equals(that.payload)
          && this.priority.equals(that.priority);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // code is always null here, so this step XORs 0; the hash is 1 times 1000003, mixed in turn
    // with the payload and priority hashes.
    h ^= (code == null) ? 0 : code.hashCode();
    h *= 1000003;
    h ^= payload.hashCode();
    h *= 1000003;
    h ^= priority.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority
        + "}";
  }

}
