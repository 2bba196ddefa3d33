/*
 * Shared handle whose dispose does nothing and whose childCancelled always returns false, so it
 * never takes up a child's cancellation.
 */
package unnamed;

public final class NonDisposableHandle
  implements ChildLink, Disposable
{
  public static final NonDisposableHandle instance = new NonDisposableHandle();
  
  @Override
  public void dispose() {}
  
  @Override
  public boolean childCancelled(Throwable cause)
  {
    return false;
  }
  
  @Override
  public String toString()
  {
    return "NonDisposableHandle";
  }
}
