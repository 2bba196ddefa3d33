package unnamed

class LiveViewersUpdateCoroutine(private val viewModel: StreamingViewModel) {

  suspend fun run() {
    val response = viewModel.viewersRepository.getLiveEvent(viewModel.username)
    // A failed response leaves viewers unchanged.
    if (response.isSuccessful()) {
      viewModel.updateValue(viewModel.viewers, response.apiData?.data?.viewerCount.toString())
    }
  }

}
