/*
 * Abstract view state with a factory interface and a shared empty instance.
 */
package unnamed;

public abstract class ViewState {

    public interface Factory {

        ViewState create(StateSource source);
    }

    public static final ViewState EMPTY = new ViewState() {
    };
}
