package unnamed;

/**
 * A {@link Scheduler} with a shared instance.
 */
public final class SingletonHolder extends Scheduler {

    /**
     * The shared instance.
     */
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
