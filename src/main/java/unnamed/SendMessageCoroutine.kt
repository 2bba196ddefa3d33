/*
 * Sends a chat message to the streamer on the IO dispatcher and, on success, appends the returned
 * message data to the view model's messages. A null message sends nothing.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendMessageCoroutine(
    private val viewModel: ChatViewModel,
    private val message: String?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Builds the same object as the primary constructor and ignores the continuation.
     */
    constructor(viewModel: ChatViewModel, message: String?, completion: Continuation<*>?) : this(viewModel, message)

    /**
     * Because the class implements the suspend function type, an instance can be passed wherever a
     * suspend block taking a CoroutineScope is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (message != null) {
            withContext(Dispatchers.IO) {
                val messageResponse = ApiClient.retrofit.create(StreamingService::class.java)
                    .sendMessage(viewModel.streamerId, message)
                    .awaitResult()

                if(messageResponse.isSuccessful){
                    messageResponse.apiData?.data?.let {
                        viewModel.setLiveValue(viewModel.messages, viewModel.messages.value.orEmpty() + it)
                    }
                }
            }
        }
    }
}
