package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The Clips tab's recommended clips, 20 a page; page counts the pages loaded. */
class ClipsTabViewModel : BaseViewModel() {
    val clipsRepository = lazy { ClipsRepository() }
    @JvmField
    val clips = MutableLiveData<List<Clip>>()
    /** Each new list of clips, for the pager. */
    @JvmField
    val refreshEvent: LiveData<List<Clip>> = clips
    /** The page the pager turns to: the first, once a fresh list has come. */
    @JvmField
    val tabEvent = MutableLiveData<Int>()
    var hasMore = false
    var page = 0
}

/** Loads the first page of recommended clips. */
class ClipsLoadJob(private val viewModel: ClipsTabViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        val response = clipsRepository.value.fetchClips(null, 20L, 0L, "recommendations")
        if (response.isSuccessful) {
            val items = response.apiData?.items.orEmpty()
            setLiveValue(clips, items)
            setLiveValue(tabEvent, 0)
            hasMore = items.size >= 20
            page = if (hasMore) 1 else 0
        }
    }
}

/** Loads the next page, when there is one. */
class LoadMoreClipsJob(private val viewModel: ClipsTabViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.hasMore) RetrieveMoreClipsCoroutine(viewModel, viewModel.page * 20L).run()
    }
}
