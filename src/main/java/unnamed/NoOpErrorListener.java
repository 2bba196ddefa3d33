/*
 * Shared error listener that discards every reported exception.
 */
package unnamed;

public final class NoOpErrorListener implements ErrorListener {

  public final static NoOpErrorListener INSTANCE = new NoOpErrorListener();

  @Override
  public void onError(final Exception e) {

  }
}
