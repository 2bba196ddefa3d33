/*
 * A single shared yx implementation with no members of its own.
 */
package unnamed;

public final class EmptyRegistry implements yx {

  public static final EmptyRegistry INSTANCE = new EmptyRegistry();
}
