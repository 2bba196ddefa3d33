/*
 * Joins a mabar through the join API using the given id and code, with isLoading set for the
 * duration. The request runs on IO; success posts the returned data to mabarInfo, and failure
 * posts the error to playgroundState.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class JoinMabarJob(
    private val viewModel: PlaygroundViewModel,
    private val mabarId: String?,
    private val joinCode: String?
) {
    suspend fun run() {
        viewModel.isLoading.value = true
        withContext(Dispatchers.IO) {
            // Only checked for null: a missing playgroundRepository throws before any request is
            // made.
            val repo = viewModel.playgroundRepository.value
                ?: throw NullPointerException()

            val joinedMabarResponse = ApiClient.retrofit.create(JoinMabarApi::class.java)
                .joinMabar(mabarId, joinCode)
                .awaitResult()

            if (joinedMabarResponse.isSuccessful())
                viewModel.setLiveValue(viewModel.mabarInfo, joinedMabarResponse.apiData?.data)
            else viewModel.setLiveValue(viewModel.playgroundState, joinedMabarResponse.error)
        }
        viewModel.isLoading.value = false
    }

}
