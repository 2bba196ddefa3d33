/*
 * Holds no state; the constructor accepts an ArgumentSource and ignores it.
 */
package unnamed;

public final class ArgumentHolder {
    public ArgumentHolder(ArgumentSource source) {
    }
}
