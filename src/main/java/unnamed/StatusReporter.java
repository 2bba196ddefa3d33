/*
 * Exposes enabled, ready and closed states plus a timeout in milliseconds.
 */
package unnamed;

public interface StatusReporter {
  boolean isEnabled();

  boolean isReady();

  boolean isClosed();

  long getTimeoutMillis();
}
