package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationsTabViewModel : BaseViewModel() {
    val repository by lazy { FollowingsRepository() }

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
        // Resets paging on every call, so each fetch starts again from page 0.
        hasMore = false
        page = 0
        // Set on the launching dispatcher before the IO work starts and cleared after it returns.
        loading.value = true

        withContext(Dispatchers.IO) {
            NotificationsRetrieveFetch(this@NotificationsTabViewModel).run()
        }

        loading.value = false
    }
}
