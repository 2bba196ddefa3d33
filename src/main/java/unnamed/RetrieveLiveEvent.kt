package unnamed

/**
 * Load a LiveEvent from its streamer username.
 * @param username Streamer username.
 */
internal suspend fun StreamingSharedViewModel.retrieveLiveEventByUsername(username: String) {
    val response: ApiResponse<DataResponse<LiveEvent>> = streamingRepository.getLiveEvent(username)
    when {
        // Any failure clears the event to null, so observers never keep a previous one.
        response.isSuccessful -> setLiveValue(profileData, response.apiData?.data)
        else -> setLiveValue(profileData, null)
    }
}
