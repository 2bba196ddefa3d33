/*
 * Sends a follow request for a user id through the view model's followUserRequest on the Default
 * dispatcher, passing the optional result callback along unchanged.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowUserJob() {

  suspend fun execute(repository: HomeTabViewModel, userId: String, onResult: Function2<Boolean, String, Unit>?) {
    withContext(Dispatchers.Default) {
      repository.followUserRequest(userId, onResult)
    }
  }
}

internal suspend fun followUser(viewModel: HomeTabViewModel, userId: String, onResult: Function2<Boolean, String, Unit>?) =
  FollowUserJob().execute(viewModel, userId, onResult)
