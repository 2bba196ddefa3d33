package unnamed

import kotlinx.coroutines.delay

class TrackLiveEventCoroutine(private val liveId: String, private val eventName: String) {
    suspend fun run() {
        delay(5000)

        val trackerResponse = ApiClient.retrofit.create(TrackerService::class.java)
            .trackLiveEvent(liveId, eventName, UserPrefs.trackingId)
            .awaitResult()

        if (trackerResponse.isSuccessful) {
            // A successful reply without an id stores an empty string, replacing the tracking id
            // sent with this request.
            UserPrefs.trackingId = trackerResponse.apiData?.data?.id ?: ""
        }

        // Count this watch in the session total.
        UserPrefs.preferences.put("session_watch_count", UserPrefs.sessionWatchCount + 1)
    }
}
