/*
 * Fetches the live event once and, only on success with a viewer count, stores that count as text
 * in viewerCount.
 */
package unnamed

class LiveViewersUpdateCoroutine(private val viewModel: ChatViewModel) {

  suspend fun run() {
    val response = FollowingsRepository().getLiveEvent(viewModel.eventId)
    if (response.isSuccessful()) {
      response.apiData?.data?.viewerCount?.let { viewModel.setLiveValue(viewModel.viewerCount, it.toString()) }
    }
  }

}
