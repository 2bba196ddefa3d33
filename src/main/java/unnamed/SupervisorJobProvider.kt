/*
 * Creates a new SupervisorJob on each call, used as a lazy initializer.
 */
package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

object SupervisorJobProvider : () -> CompletableJob {

  override operator  fun invoke() = SupervisorJob()

}
