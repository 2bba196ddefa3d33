package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the first page of followers in the background, stores the reported
 * total under "user_followers" and publishes the list to [AccountViewModel.followers].
 * [AccountViewModel.isLoading] is set while the request runs.
 */
internal suspend fun AccountViewModel.loadFollowers() {
    isLoading.value = true
    withContext(Dispatchers.Default) {
        // Requests 20 items from offset 0, so only the first page is loaded.
        val result = userRepository.getFollowers(20, 0)
        if (result.isSuccessful) {
            val list = result.apiData?.items
            // A missing body, meta or "total" stores 0, overwriting any earlier count.
            val total = result.apiData?.meta?.get("total")?.asInt ?: 0
            UserPrefs.getPrefs().putInt("user_followers", total)
            setLiveValue(followers, list)
        }
    }
    isLoading.value = false
}

/** Loads the first page of followings and publishes it to [AccountViewModel.followings]. */
internal suspend fun AccountViewModel.loadFollowings() {
    isLoading.value = true
    withContext(Dispatchers.Default) {
        val result = userRepository.fetchFollowings(20, 0)
        if (result.isSuccessful) setLiveValue(followings, result.apiData?.items)
    }
    isLoading.value = false
}
