package unnamed;

/**
 * A component's state, kept on its {@link BindingContext} for the binder to read.
 */
public final class StateHolder<S> {
    public final S state;

    public StateHolder(S state) {
        this.state = state;
    }
}
