/*
 * Single yes-or-no query for whether the implementer is currently active.
 */
package unnamed;

public interface ActiveCheck {
    boolean isActive();

}
