/*
 * Loads the account's following and follower totals by making a request with arguments 1 and 0 and
 * reading the "total" entry from the response's meta. Each total is saved in UserPrefs and pushed
 * into the matching LiveData on the view model, on Dispatchers.Default. An unsuccessful response
 * changes neither the prefs nor the LiveData. The two loader classes are suspend functions of a
 * CoroutineScope; they ignore that scope and their continuation argument.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFollowingsCount(viewModel: AccountViewModel){
    withContext(Dispatchers.Default) {
        // get user followinsg
        val response = viewModel.userRepository.fetchFollowings(1, 0)
        if(response.isSuccessful){
            // A missing body, meta or "total" key gives 0, and that 0 is still stored and
            // published.
            val followings = response.apiData?.meta?.get("total")?.asInt ?: 0
            UserPrefs.getPrefs()
                .put("user_followings", followings)
            viewModel.setLiveValue(viewModel.followingsCount, followings)
        }
    }
}

/** The account page's block that loads the followings count. */
class AccountFollowingsCountLoader(private val viewModel: AccountViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFollowingsCount(viewModel)
}

/** The account page's block that loads the followers count: the first page's total. */
class AccountFollowersCountLoader(private val viewModel: AccountViewModel, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Follows the same steps as loadFollowingsCount, but uses getFollowers and the
     * "user_followers" pref key.
     */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Default) {
        val response = viewModel.userRepository.getFollowers(1, 0)
        if (response.isSuccessful) {
            val followers = response.apiData?.meta?.get("total")?.asInt ?: 0
            UserPrefs.getPrefs().put("user_followers", followers)
            viewModel.setLiveValue(viewModel.followersCount, followers)
        }
    }
}
