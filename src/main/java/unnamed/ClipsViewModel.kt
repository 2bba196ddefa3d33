/*
 * Pages through clips 20 at a time. loadClips resets the paging state and fetches the first page.
 * retrieveMoreClips appends the next page, choosing the repository call from clipsType. Both merge
 * results by clip id. They share page and hasMore: page moves forward only after a full page comes
 * back, and hasMore turns false once a response holds fewer than 20 items.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClipsViewModel : BaseViewModel() {


    private val repository by lazy {
        ClipsRepository()
    }


    /**
     * This is a zero-based page index, and the offset is page * 20, so page 2 asks for offset 40.
     */
    @JvmField
    var page = 0
    lateinit var clipsType: ClipsType

    @JvmField
    var userId:String? = null
    @JvmField
    var hasMore = false


    @JvmField
    val clips = MutableLiveData<List<Clip>>()
    val isRefreshing = MutableLiveData<Boolean>()
    @JvmField
    val isLoadingMore = MutableLiveData<Boolean>()

    @JvmField
    var hashtag: String? = null
    @JvmField
    var clipsSource: String? = null


    /**
     * The list, hasMore and page are reset before the launch, so a new user always starts again
     * from offset 0.
     */
    fun loadClips(userId: String) {
        this.clipsType = ClipsType.STREAMER_CLIPS
        this.userId = userId
        this.hasMore = true
        setLiveValue(this.isLoadingMore, false)
        this.page = 0


        viewModelScope.launch(Dispatchers.Default) {
            loadClipsTask@ if (clipsType == ClipsType.STREAMER_CLIPS) {


                val items = repository.fetchClipById(
                    userId,
                    PAGE_LIMIT.toLong(),
                    page * PAGE_LIMIT.toLong(),
                    null,
                    clipsSource,
                    null
                )

                if (items.isSuccessful) {
                    // This replaces the whole list with the first page and drops later duplicates
                    // of an id. A missing body posts null.
                    clips.postValue(items.apiData?.items?.distinctBy { item ->  item.id })
                    val itemsCount = items.apiData?.items?.count() ?: 0
                    // For example, 20 items set hasMore and move page to 1, while 13 items leave
                    // page at 0.
                    hasMore = itemsCount >= PAGE_LIMIT
                    if (hasMore) {
                        page++
                    }
                }
            }

        }
    }


    /**
     * This does nothing until userId is set. clipsType must also be assigned first, which
     * loadClips does.
     */
    suspend fun retrieveMoreClips() {
        userId?.let {
            withContext(Dispatchers.Default) {
                val clipsResponse = when (clipsType) {
                    ClipsType.STREAMER_CLIPS -> repository.fetchStreamerClips(
                        it,
                        PAGE_LIMIT.toLong(),
                        page * PAGE_LIMIT.toLong(),
                        null,
                        clipsSource,
                        null
                    )
                    ClipsType.MY_CLIPS -> repository.fetchClips(
                        it,
                        PAGE_LIMIT.toLong(),
                        page * PAGE_LIMIT.toLong(),
                        null,
                        clipsSource,
                        null
                    )
                    ClipsType.CLIPS_BY_HASHTAG -> repository.hashtagClips(
                        hashtag = hashtag,
                        offset = page * PAGE_LIMIT.toLong(),
                        limit = PAGE_LIMIT.toLong(),
                        period = null
                    )
                }

                if (clipsResponse.isSuccessful) {
                    // This copies the current list so that the new items can be appended before it
                    // is published.
                    val moreClips = clips.value?.toMutableList()
                    moreClips?.addAll(clipsResponse.apiData?.items ?: listOf())

                    // distinctBy keeps the first occurrence of an id, so a clip already shown wins
                    // over a repeat in the new page.
                    setLiveValue(clips, moreClips?.distinctBy { c -> c.id })
                    this@ClipsViewModel.hasMore =
                        (clipsResponse.apiData?.items?.size ?: 0) >= PAGE_LIMIT
                    if (this@ClipsViewModel.hasMore) {
                        page++
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This value is both the request limit and the size that counts as a full page.
         */
        private const val PAGE_LIMIT = 20
    }
}
