/*
 * Singleton execution context whose mode comes from a shared static constant; release has nothing
 * to free.
 */
package unnamed;

/**
 * Execution context whose mode is always non-blocking.
 */
public final class NonBlockingExecutor implements ExecutionContext {
  public final static NonBlockingExecutor INSTANCE = new NonBlockingExecutor();

  public static final ExecutionMode threadMode = ExecutionMode.NON_BLOCKING;

  @Override
    public  ExecutionMode getThreadMode(){
    return this.threadMode;
  }

  @Override
  public void release(){

  }
}
