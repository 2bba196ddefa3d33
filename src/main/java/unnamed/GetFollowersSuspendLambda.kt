package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the first page of followers in the background, stores the reported
 * total under "user_followers" and publishes the list to [AccountViewModel.followers].
 * [AccountViewModel.loading] is set while the request runs.
 */
internal suspend fun AccountViewModel.loadFollowers() {
    loading.value = true
    withContext(Dispatchers.Default) {
        // Requests 20 items from offset 0, so only the first page is loaded.
        val result = repository.getFollowers(20, 0)
        if (result.isSuccessful) {
            val list = result.apiData?.items
            // A missing body, meta or "total" stores 0, overwriting any earlier count.
            val total = result.apiData?.meta?.get("total")?.asInt ?: 0
            Preferences.getInstance().putInt("user_followers", total)
            updateValue(followers, list)
        }
    }
    loading.value = false
}
