/*
 * Runs a suspending block with receiver as this, returning its result.
 */
package unnamed

suspend fun <R, T> runSuspendBlock(receiver: R, block: suspend R.() -> T) =
    receiver.block()
