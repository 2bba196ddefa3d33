package unnamed;

/**
 * Base for classes that decorate another {@link Sink} by delegating to it.
 */
public abstract class DelegatingSource implements Sink {
  public final Sink delegate;

  public DelegatingSource(Sink delegate) {
    this.delegate = delegate;
  }

  @Override
  public SinkState resolve() {
    return delegate.resolve();
  }

  @Override
  public String toString() {
    // Prints as "SubclassName(delegate)", so nested decorators show as a chain.
    return getClass().getSimpleName() + "(" + delegate + ")";
  }
}
