/*
 * Reads the stored user id, fetches that user's info off the main thread, stores it in userInfo
 * and forwards it to topUpInfoJob.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Loads the current user's info and passes it to [topUpInfoJob] on the main dispatcher. */
internal suspend fun CoroutineScope.retrieveUserInfoJob(viewModel: TopUpSuccessViewModel) {
    val userId = UserPrefs.getUserId()
    // A blank id skips the request, so userInfo stays unchanged.
    if (userId.isNotBlank()) {
        withContext(Dispatchers.Default) {
            val response = viewModel.lazyStore.value.getUserInfo(userId)
            if (response.isSuccessful) {
                val userInfoContent = response.apiData

                viewModel.setLiveValue(viewModel.userInfo, userInfoContent?.data)

                // As a child of withContext, this finishes before the function returns.
                launch(Dispatchers.Main) { topUpInfoJob(userInfoContent?.data) }
            }
        }
    }
}
