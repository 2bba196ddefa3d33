/*
 * Waits five seconds, then reports eventName for liveId with the stored tracking id and, on
 * success, saves the returned id, or an empty one. The session watch count rises even when
 * reporting fails.
 */
package unnamed

import kotlinx.coroutines.delay

class TrackLiveEventCoroutine(private val liveId: String, private val eventName: String) {
    suspend fun run() {
        delay(5000)

        val trackerResponse = ApiClient.retrofit.create(TrackerService::class.java)
            .trackLiveEvent(liveId, eventName, UserPrefs.getTrackingId())
            .awaitResult()

        if (trackerResponse.isSuccessful) {
            UserPrefs.setTrackingId(trackerResponse.apiData?.data?.id ?: "")
        }

        // Count this watch in the session total.
        UserPrefs.getPrefs().put("session_watch_count", UserPrefs.getSessionWatchCount() + 1)
    }
}
