@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext

/**
 * Flow that, on each collection, runs [produceValues] in a new producer coroutine
 * and emits everything it sends through a channel of the given [capacity].
 */
abstract class BufferedFlow<out T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int
) : Flow<T> {
    abstract suspend fun ProducerScope<T>.produceValues()

    override suspend fun collect(collector: FlowCollector<T>) = coroutineScope {
        // an optional channel falls back to the default buffer size
        val realCapacity = if (capacity == Channel.OPTIONAL_CHANNEL) Channel.BUFFERED else capacity
        val channel = Channel<T>(realCapacity)
        // Merges context into the collecting scope's context.
        val newContext = newCoroutineContext(context)
        // ProducerCoroutine is internal to kotlinx.coroutines and is reachable only through the
        // file's suppressions.
        val produce = ProducerCoroutine<T>(newContext, channel)
        produce.start(CoroutineStart.DEFAULT, produce) {
            produceValues()
        }
        // emitAll drains the channel until the producer closes it. coroutineScope also waits for
        // the producer, so cancelling the collector cancels it too.
        collector.emitAll(produce)
    }

    override fun toString(): String {
        return "${javaClass.simpleName}[context=$context, capacity=$capacity]"
    }
}
