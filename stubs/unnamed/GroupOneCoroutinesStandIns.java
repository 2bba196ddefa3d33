// Stand-ins for kotlinx-coroutines internals, under the renamed (or R8-obfuscated) names that the
// coroutines pieces of unnamed/ use (AbstractCall, AbstractSelectNode, ChannelSender, Decisions,
// DefaultScope, Dispatchers, LockFreeQueue, NonBlockingExecutor, NonDisposableHandle,
// RemovedEvent, ScheduledRunnableTask). Signatures only, doing no work: nothing runs the pieces.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** LockFreeLinkedListNode, as the channel's Send node extends it. */
abstract class ListNode {
    /** The node's step in an atomic operation (PrepareOp). */
    interface Step {
    }
}

/** The channel a send node attaches to. */
interface Endpoint<E> {
}

/** A resume token (Symbol). */
class Token {
}

/** The channel's Receive node. */
interface ReceiveTarget<E> {
    Object getResult();
}

/** The channel's symbols. */
final class ChannelSymbols {
    static final Object SUCCESS = null;
}

/** The channel's Closed node. */
class ClosedMarker<E> {
}

/** Symbol. */
class NamedMarker {
    NamedMarker(String name) {
    }
}

/** Continuation, obfuscated. */
interface fk4<T> {
}

/** Unit, obfuscated. */
final class jj4 {
}

/** CoroutineContext, obfuscated. */
interface hk4 {
}

/** CoroutineScope, obfuscated. */
interface tp4 {
    hk4 getCoroutineContext();
}

/** EmptyCoroutineContext, obfuscated. */
final class jk4 {
    static final hk4 f = null;
}

/** The old Dispatchers' switch between the scheduler and CommonPool. */
final class SchedulerSettings {
    static final boolean useScheduler = false;
}

/** The old coroutine scheduler with its IO view. */
final class DefaultScheduler {
    static final CoroutineDispatcher INSTANCE = null;
    static final CoroutineDispatcher IO = null;
}

/** The old CommonPool dispatcher. */
final class CommonPool {
    static final CoroutineDispatcher INSTANCE = null;
}

/** TaskContext, as NonBlockingContext implements it. */
interface ExecutionContext {
    ExecutionMode getThreadMode();

    void release();
}

/** TaskMode. */
enum ExecutionMode {
    NON_BLOCKING
}

/** ChildHandle. */
interface ChildLink {
    boolean childCancelled(Throwable cause);
}

/** DisposableHandle. */
interface Disposable {
    void dispose();
}

/** Symbol, obfuscated. */
final class ut4 {
    ut4(String symbol) {
    }
}

/** The DEBUG assertions flag, obfuscated. */
final class wp4 {
    static final boolean a = false;
}

/** DefaultConstructorMarker, obfuscated. */
final class fm4 {
}

/** LockFreeLinkedListNode, obfuscated. */
class lt4 {
}

/** The scheduler's Task: a time and a context. */
abstract class SchedulerTask implements Runnable {
    long time;
    TaskContext context;

    SchedulerTask(long time, TaskContext context) {
    }
}

/** The scheduler's TaskContext. */
interface TaskContext {
    void afterTask();
}
