/*
 * Reports whether something is selected and whether it is enabled.
 */
package unnamed;

public interface Toggleable {
    boolean isSelected();

    boolean isEnabled();
}
