/*
 * Singleton tp4 whose getCoroutineContext always returns the shared jk4.f.
 */
package unnamed;

public final class DefaultScope implements tp4 {
    public static final DefaultScope INSTANCE = new DefaultScope();

    @Override
    public hk4 getCoroutineContext() {
        return jk4.f;
    }
}
