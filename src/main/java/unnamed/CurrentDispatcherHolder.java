/*
 * Gives each thread its own EventLoop. The loop is created the first time that thread calls
 * current(), as a BlockingEventLoop bound to the calling thread, and is then cached in a
 * ThreadLocal so later calls on that thread return the same loop.
 */
package unnamed;

public final class CurrentDispatcherHolder {
    public static final CurrentDispatcherHolder instance = null;
    public static final ThreadLocal<EventLoop> threadLocal = new ThreadLocal<>();
    public static final EventLoop current() {
        EventLoop dispatcher = threadLocal.get();
        if (dispatcher == null) {
            Thread thread = Thread.currentThread();
            Intrinsics.b(thread, "Thread.currentThread()");
            dispatcher = new BlockingEventLoop(thread);
            threadLocal.set(dispatcher);
        }

        return dispatcher;
    }
}
