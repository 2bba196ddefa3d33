package unnamed

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowUserJob() {

  /**
   * Runs the follow request on the Default dispatcher. onResult may be null.
   */
  suspend fun execute(repository: HomeTabViewModel, userId: String, onResult: Function2<Boolean, View, Unit>?) {
    withContext(Dispatchers.Default) {
      repository.followUserRequest(userId, onResult)
    }
  }
}
