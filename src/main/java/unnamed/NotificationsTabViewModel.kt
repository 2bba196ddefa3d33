/*
 * Holds the notifications tab state as LiveData and loads it in pages of 20. getNotifications
 * resets paging and shows loading while RetrieveNotificationsSearch runs on the IO dispatcher, and
 * refresh just calls it. fetchPage appends later pages to the list already shown.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationsTabViewModel : BaseViewModel(), Refreshable {
    val repository = lazy { FollowingsRepository() }

    var page = 0
    var hasMore = false

    var loading = MutableLiveData<Boolean>()
    var notifications = MutableLiveData<List<NotificationItem>>()
    val isEmpty = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Create a new coroutine to
     * retrieve notifications for the user.
     *
     * @return the reference of the job.
     */
    fun getNotifications() = viewModelScope.launch {
        hasMore = false
        page = 0
        loading.value = true

        withContext(Dispatchers.IO) {
            RetrieveNotificationsSearch()
        }

        loading.value = false
    }

    override fun refresh() {
        getNotifications()
    }

    /** The page at offset, added after the notifications shown. */
    suspend fun fetchPage(offset: Int) {
        val response = repository.value.fetchNotifications(20, offset)
        if (response.isSuccessful) {
            val items = response.apiData?.items.orEmpty()
            setLiveValue(notifications, notifications.value.orEmpty() + items)
            // A full page means more may remain: 20 items set hasMore and move page from 0 to 1,
            // while 7 items stop paging. A failed response changes nothing.
            hasMore = items.size >= 20
            if (hasMore) page++
        }
    }
}
