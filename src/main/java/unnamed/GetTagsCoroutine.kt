/*
 * Builds a cold flow of explore sections by fetching up to 15 tags, then requesting clips for each
 * named tag and emitting its name, total views and clips. Assigning the flow starts no work:
 * requests run on Dispatchers.Default only when it is collected.
 */
package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class GetTagsCoroutine(
    private val mViewModel: ExploreTabViewModel
) {
    fun invokeSuspend() {
        mViewModel.listClipsSection = flow {
            // Stays true while the run is in progress; every exit, a cancelled run's included, sets
            // it back to false.
            mViewModel.isLastPage = true
            // fails when no repository has been set
            mViewModel.userRepository.value!!
            val api = ApiClient.retrofit.create(ClipsApi::class.java)
            val tagsResp = api.getTags(15L).awaitResult()
            if (!tagsResp.isSuccessful) {
                return@flow
            }
            val list = tagsResp.apiData?.items
            if (list.isNullOrEmpty()) {
                return@flow
            }
            list.take(15).forEach { tag ->
                val name = tag.name
                // Blank names are skipped, so 15 tags that include 2 blank names give at most 13
                // emissions.
                if (name.isNullOrBlank()) return@forEach
                val views = mViewModel.userRepository.value!!.getClips(
                    name,
                    3L,
                    0L,
                    "views"
                )
                // A failed clip request drops only that tag, and the loop goes on to the next one.
                if (views.isSuccessful) {
                    val tagClip =
                        Gson().fromJson(views.apiData?.meta?.get("tag"), Clip::class.java)
                    // A missing tag entry in meta, or one without totalViews, is reported as 0
                    // views.
                    emit(Triple(name, tagClip?.totalViews ?: 0L, views.apiData?.items))
                }
            }
        }.onCompletion { mViewModel.isLastPage = false }.flowOn(Dispatchers.Default)
    }

}
