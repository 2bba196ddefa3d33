@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation that starts [block] on [receiver] when first resumed and
 * hands back the block's result when resumed again.
 */
@Suppress("EXPOSED_SUPER_CLASS") // RestrictedContinuationImpl is internal to kotlin-stdlib
class lk4(
    completion: Continuation<Any?>,
    parentCompletion: Continuation<Any?>,
    private val block: suspend Any?.() -> Any?,
    private val receiver: Any?
) : RestrictedContinuationImpl(parentCompletion) {
    /**
     * 0 = not started, 1 = block running, 2 = finished; any later resume throws.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // Rethrows a failure passed to the first resume instead of starting the block.
                result.getOrThrow()
                // A suspend block is called as a plain function taking its continuation last.
                (block as (Any?, Continuation<Any?>) -> Any?).invoke(receiver, this)
            }
            1 -> {
                label = 2
                // Hands back the block's result, or rethrows its failure.
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }
}
