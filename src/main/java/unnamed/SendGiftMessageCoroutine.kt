/*
 * Sends the gift in the given quantity to the chat's streamer on the IO dispatcher and publishes
 * whether it succeeded as successState.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendGiftMessageCoroutine(
    private val viewModel: ChatViewModel,
    private val gift: String,
    private val quantity: String
) {
    suspend fun run() {
        // Proceeds only when loading is exactly false, so a send already in progress or a null
        // value skips this call and no duplicate gift is sent.
        if (viewModel.loading.value == false) {
            viewModel.loading.value = true

            try {
                withContext(Dispatchers.IO) {
                    val sendGiftResponse = ApiClient.retrofit.create(StreamingService::class.java)
                        .sendGift(gift, viewModel.streamerId, quantity, 1)
                        .awaitResult()

                    viewModel.setLiveValue(viewModel.successState, sendGiftResponse.isSuccessful)
                }
            } finally {
                // Cleared here, after the IO block returns, throws or is cancelled.
                viewModel.loading.value = false
            }
        }
    }
}
