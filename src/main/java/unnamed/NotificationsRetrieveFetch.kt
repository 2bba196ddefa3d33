/*
 * Loads the first twenty notifications from offset zero; an unsuccessful response changes nothing.
 */
package unnamed

suspend fun NotificationsTabViewModel.RetrieveNotificationsSearch() {
    val apiResponse = repository.value.fetchNotifications(20,0)
        if (apiResponse.isSuccessful) {
            setLiveValue(notifications, apiResponse.apiData?.items)

            // A full page suggests more.
            hasMore = (apiResponse.apiData?.items?.size ?: 0) >= 20
            if (hasMore) page = 1
        }
}
