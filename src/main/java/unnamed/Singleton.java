/*
 * Exposes one shared Verifier instance in INSTANCE; the class adds no members.
 */
package unnamed;

public final class Singleton implements Verifier {
    public static final Verifier INSTANCE = new Singleton();
}
