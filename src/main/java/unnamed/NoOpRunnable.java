/*
 * Shared Runnable whose run does nothing, for callers that need one.
 */
package unnamed;

public final class NoOpRunnable
  implements Runnable
{
  public static final NoOpRunnable instance = new NoOpRunnable();
  
  @Override
  public final void run() {}
}
