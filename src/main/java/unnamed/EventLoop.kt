package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/**
 * useCount packs two counters: unconfined uses add 1 shl 32 and all other uses add 1. For example,
 * two regular uses and one unconfined use give 0x1_0000_0002.
 */
internal abstract class EventLoop : CoroutineDispatcher() {
    var useCount = 0L
    var shared = false
    var unconfinedQueue: ObjectRingBuffer<DispatchedTask<*>>? = null


    /**
     * Runs the next task of the unconfined queue in the current thread.
     * Returns `false` when there is no queue or it is empty, `true` after a task has run.
     */
    fun processNextEvent(): Boolean {
        val queue = unconfinedQueue ?: return false
        val head = queue.head
        // head == tail means the ring is empty. The slot is cleared so the buffer keeps no
        // reference to a task that has already run.
        val task = if (head == queue.tail) null else {
            val elements = queue.elements
            val element = elements[head]
            elements[head] = null
            // Masking with size - 1 wraps the index, which only works while elements.size is a
            // power of two.
            queue.head = (head + 1) and (elements.size - 1)
            element as DispatchedTask<*>
        }
        // Returns true only when a task was taken and run.
        return task?.apply { run() } != null
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= unitFor(unconfined)
        // The loop is only torn down once both counters reach zero.
        if (useCount > 0L) return // still in use
        if (DebugFlags.assertionsEnabled && useCount != 0L) throw AssertionError()
        if (shared) {
            // No more usages: shut down the shared thread event loop
            val loop = this as ThreadEventLoop
            // The thread-local holder is cleared before the loop is marked completed.
            EventLoopHolder.current.set(null)
            loop._isCompleted = 1
            if (DebugFlags.assertionsEnabled && !loop.isCompleted) throw AssertionError()
            // Close the task queue so that it accepts no more tasks
            while (true) {
                val queue = loop._queue
                if (queue == null) {
                    // CAS failures mean the queue changed concurrently, so the loop retries with
                    // the new value.
                    if (!ThreadEventLoop.queueUpdater.compareAndSet(loop, null, EventLoopSymbols.closedEmpty)) continue
                } else if (queue is TaskQueueCore<*>) {
                    queue.close()
                } else if (queue !== EventLoopSymbols.closedEmpty) {
                    // A single queued Runnable is wrapped in a TaskQueueCore so that it can be
                    // closed like a full queue.
                    val newQueue = TaskQueueCore<Runnable>(8, true)
                    newQueue.addLast(queue as Runnable)
                    if (!ThreadEventLoop.queueUpdater.compareAndSet(loop, queue, newQueue)) continue
                }
                break
            }
            // Run the tasks that are still queued
            while (loop.processNextQueuedEvent() <= 0L) {
            }
            // Reschedule the remaining delayed tasks
            val now = System.nanoTime()
            while (true) {
                val delayedQueue = loop._delayed as ThreadEventLoop.DelayedTaskQueue? ?: return
                // Each removal takes the queue's lock. All remaining tasks are rescheduled against
                // the same `now`.
                val task = synchronized(delayedQueue) {
                    if (delayedQueue._size > 0) delayedQueue.removeAt(0) else null
                } as ThreadEventLoop.DelayedTask? ?: break
                loop.reschedule(now, task)
            }
        }
    }

    fun enqueue(task: DispatchedTask<*>) {
        val queue = unconfinedQueue ?: ObjectRingBuffer<DispatchedTask<*>>().also { unconfinedQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        queue.tail = (tail + 1) and (elements.size - 1)
        // If tail catches up with head, the ring is full.
        if (queue.tail == queue.head) {
            // The buffer is full: double its capacity and move the elements to the front
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // The copy unrolls the ring to the front. With size 4 and head 2, [e0,e1,e2,e3]
            // becomes [e2,e3,e0,e1,_,_,_,_], so head is 0 and tail is 4. Doubling keeps the size a
            // power of two.
            elements.copyInto(newElements, startIndex = queue.head)
            queue.elements.copyInto(newElements, queue.elements.size - queue.head, 0, queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += unitFor(unconfined)
        // Any non-unconfined use marks the loop shared, and nothing here resets that flag.
        if (!unconfined) shared = true
    }

    val isUnconfinedLoopActive: Boolean get() = useCount >= unitFor(unconfined=true)
    fun unitFor(unconfined: Boolean) = if (unconfined) 1L shl 32 else 1L
}
