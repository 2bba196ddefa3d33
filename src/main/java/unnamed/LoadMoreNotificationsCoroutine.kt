/*
 * Sets loading, fetches a page off the main thread at offset page × 20 (page 2 gives 40), then
 * clears loading.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMoreNotificationsCoroutine(
  private val viewModel: NotificationsTabViewModel
) {

  suspend fun run() {
    viewModel.apply {
      loading.value = true

      val offset = page * 20
      withContext(Dispatchers.Default) {
        fetchPage(offset)
      }

      loading.value = false
    }
  }

}
