/*
 * One clip tag as getTags lists it, by name.
 */
package unnamed;

public final class ClipTag {
    public String name;
}
