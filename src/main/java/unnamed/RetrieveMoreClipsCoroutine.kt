/*
 * Loads the next 20 recommended clips after lastId into the given view model. It appends them to
 * the view model's clips and advances its page only when a full page of 20 arrived.
 */
package unnamed

class RetrieveMoreClipsCoroutine
/**
 * Creates a new RetrieveMoreClipsCoroutine
 */ (
    private val clip: ClipsTabViewModel, private val lastId: Long
) {

    suspend fun run() {
        val clipsResponse = clip.clipsRepository.value.fetchClips(null, 20L, lastId, "recommendations")

        if (clipsResponse.isSuccessful) {
            val currentClips = clip.clips.value?.toMutableList()
            currentClips?.addAll(clipsResponse.apiData?.items ?: emptyList())
            clip.setLiveValue(clip.clips, currentClips)
            clip.hasMore = (clipsResponse.apiData?.items?.size ?: 0) >= 20L

            if (clip.hasMore) {
                clip.page++
            }
        }
    }
}
