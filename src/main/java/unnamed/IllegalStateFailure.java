/*
 * Unchecked exception carrying a message, a subtype of IllegalStateException.
 */
package unnamed;

public final class IllegalStateFailure extends IllegalStateException {
  public IllegalStateFailure(String message) {
    super(message);
  }
}
