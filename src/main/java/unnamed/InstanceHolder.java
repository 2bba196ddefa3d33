/*
 * Holds only a static instance slot, which is null until something assigns it.
 */
package unnamed;

public final class InstanceHolder {

    public static InstanceHolder instance;
}
