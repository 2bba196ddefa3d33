package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendMessageCoroutine(
    private val viewModel: StreamingViewModel,
    private val message: String?
) {
    suspend fun run() {
        // A null message sends nothing.
        if (message != null) {
            withContext(Dispatchers.IO) {
                val messageResponse = ApiClient.retrofit.create(StreamingService::class.java)
                    .sendMessage(viewModel.streamId, message)
                    .awaitResult()

                // A failed reply is ignored and raises no error.
                if(messageResponse.isSuccessful){
                    messageResponse.apiData?.data?.let {
                        it.message
                    }
                }
            }
        }
    }
}
