/*
 * Holds the coroutine dispatchers. When the class loads, Default picks DefaultScheduler or
 * CommonPool by the SchedulerSettings flag, and IO comes from DefaultScheduler. getMain returns
 * the dispatcher loaded by MainDispatcherLoader.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Unconfined;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class Dispatchers {

    public static final CoroutineDispatcher Default = SchedulerSettings.useScheduler ? DefaultScheduler.INSTANCE : CommonPool.INSTANCE;

    public static final CoroutineDispatcher IO;

    static {
        Unconfined unconfined = Unconfined.INSTANCE;
        if (DefaultScheduler.INSTANCE == null) {
            throw null;
        }
        IO = DefaultScheduler.IO;
    }

    public static final MainCoroutineDispatcher getMain() {
        return MainDispatcherLoader.dispatcher;
    }
}
