package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Follows the streamer userId from the profile dialog; the spinner runs meanwhile, the phone vibrates after. */
class FollowUserCoroutine(private val viewModel: StreamerProfileViewModel, private val userId: String) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: StreamerProfileViewModel, userId: String, completion: Continuation<*>?) : this(viewModel, userId)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.spinnerData.value = true
        val response = FollowingsRepository().followStreamer(userId)
        if (response.isSuccessful) viewModel.followState.value = true else viewModel.messageData.value = response.errorMessage
        viewModel.spinnerData.value = false
        viewModel.vibrateData.value = true
    }
}
