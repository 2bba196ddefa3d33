/*
 * jt0 subclass typed to Long that passes null for all four superclass constructor arguments.
 */
package unnamed;

public final class LongSharedPreference extends jt0<Long> {
    protected LongSharedPreference() {
        super(null, null, null, null);
    }
}
