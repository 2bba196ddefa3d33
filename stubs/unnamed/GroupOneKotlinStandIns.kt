// Stand-ins for the renamed library internals that the Kotlin library pieces of unnamed/ name
// (okhttp's platform adapters, kotlinx-coroutines' event loop, job list and flow collector). Only
// what those pieces use, signatures only: nothing runs them.
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import javax.net.ssl.SSLSocket
import kotlin.coroutines.CoroutineContext

/** okhttp's SocketAdapter, obfuscated (AndroidSocketAdapter.kt). */
interface vy4 {
    fun a(sslSocket: SSLSocket): Boolean
    fun b(sslSocket: SSLSocket): String?
    fun c(): Boolean
    fun d(sslSocket: SSLSocket, hostname: String?, protocols: List<pv4>)
}

/** okhttp's Platform and its companion, obfuscated. */
class ky4 {
    fun a(protocols: List<pv4>): List<String> = emptyList()
    fun c(): Boolean = false

    companion object {
        @JvmField val c = ky4()
    }
}

/** okhttp's Protocol, obfuscated. */
class pv4

/** okhttp 3's Protocol, with the protocolName that okhttp 4's hides (Jdk9Platform.kt). */
enum class Protocol(val protocolName: String) {
    HTTP_1_0("http/1.0")
}

/** okhttp's Platform under the name whose protocol hook is configureProtocols (Jdk9Platform.kt). */
open class ProtocolPlatform {
    open fun configureProtocols(socket: SSLSocket, hostname: String?, protocols: List<Protocol>) {}
    open fun getSelectedProtocol(socket: SSLSocket): String? = null
}

/** kotlinx-coroutines' LockFreeLinkedListNode (ListHead.kt, AbstractSelectNode). */
open class LinkedListNode {
    val next: Any get() = this
    val nextNode: LinkedListNode get() = this
}

/** kotlinx-coroutines' LockFreeLinkedListHead. */
open class LinkedListHead : LinkedListNode()

/** kotlinx-coroutines' JobNode: an entry of a job's list. */
open class EntryNode : LinkedListNode()

/** kotlinx-coroutines' Incomplete: a job state that holds a list. */
interface ListState {
    val isActive: Boolean
    val list: LinkedListHead?
}

/** kotlinx-coroutines' DispatchedTask. */
abstract class DispatchedTask<T> : Runnable

/** kotlinx-coroutines' DEBUG/ASSERTIONS_ENABLED flags. */
object DebugFlags {
    const val assertionsEnabled = false
}

/** kotlinx-coroutines' ThreadLocalEventLoop's slot. */
internal object EventLoopHolder {
    @JvmField val current = ThreadLocal<EventLoop?>()
}

/** kotlinx-coroutines' CLOSED_EMPTY symbol of the event loop's queue. */
object EventLoopSymbols {
    @JvmField val closedEmpty = Any()
}

/** kotlinx-coroutines' LockFreeTaskQueueCore. */
class TaskQueueCore<E : Any>(capacity: Int, singleConsumer: Boolean) {
    fun close(): Boolean = false
    fun addLast(element: E): Int = 0
}

/** kotlinx-coroutines' EventLoopImplBase: the event loop with its queues. */
internal abstract class ThreadEventLoop : EventLoop() {
    @Volatile var _queue: Any? = null
    @Volatile var _delayed: Any? = null
    @Volatile var _isCompleted = 0
    val isCompleted: Boolean get() = false

    fun processNextQueuedEvent(): Long = 0L
    fun reschedule(now: Long, task: DelayedTask) {}
    override fun dispatch(context: CoroutineContext, block: Runnable) {}

    abstract class DelayedTask

    class DelayedTaskQueue {
        @Volatile var _size = 0
        fun removeAt(index: Int): DelayedTask? = null
    }

    companion object {
        lateinit var queueUpdater: AtomicReferenceFieldUpdater<ThreadEventLoop, Any?>
    }
}

/** kotlinx-coroutines' BlockingEventLoop, the event loop of a thread (CurrentDispatcherHolder). */
internal class BlockingEventLoop(thread: Thread) : ThreadEventLoop()

/** kotlinx-coroutines' FlowCollector, renamed (UndispatchedCollector.kt). */
interface ValueCollector<in T> {
    suspend fun emit(value: T)
}

/** kotlinx-coroutines' threadContextElements(context). */
object ThreadContextUtil {
    fun contextElements(context: CoroutineContext): Any = context
}

/** kotlinx-coroutines' withContextUndispatched. */
object CoroutineHelpers {
    suspend fun <T> withContextUndispatched(context: CoroutineContext, countOrElement: Any, block: suspend (T) -> Unit, value: T) {}
}
