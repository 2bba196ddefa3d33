/*
 * Forwards each value to the wrapped collector through CoroutineHelpers.withContextUndispatched,
 * reusing the context and the context state that are computed once at construction.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class UndispatchedCollector<T>(collector: ValueCollector<in T>, context: CoroutineContext) : ValueCollector<T> {
    val context: CoroutineContext = context
    val contextState: Any = ThreadContextUtil.contextElements(context)
    val emitAction: suspend (T) -> Unit = { value ->
        collector.emit(value)
    }

    override suspend fun emit(value: T) {
        CoroutineHelpers.withContextUndispatched(context, contextState, emitAction, value)
    }
}
