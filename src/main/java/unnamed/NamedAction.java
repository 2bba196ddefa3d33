/*
 * Holds a name. apply throws NullPointerException for a null target and otherwise does nothing
 * with the target or the arguments.
 */
package unnamed;

public final class NamedAction implements ArgumentAction {
    public final String name;

    public NamedAction(String str) {
        this.name = str;
    }

    @Override
    public final void apply(ActionTarget target, Object... args) {
        if (target == null) {
            throw null;
        }
    }
}
