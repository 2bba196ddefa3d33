/*
 * Single-method contract: implementers act when refresh is called, which takes no arguments and
 * returns nothing.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
