/*
 * Shows the state of the explore search results screen. While the activity is loading, it clears
 * the adapter, hides the empty layout and shows the spinner. When the view model's results are an
 * empty list, it shows the empty layout instead, and its action goes back. Otherwise it builds one
 * image-and-text row per user in activity.searchResults and submits them to the search adapter.
 */
package unnamed

import com.github.ybq.android.spinkit.SpinKitView
import com.nortano.android.goxui.component.ImageWithTextRow
import com.nortano.android.goxui.single.AnimatedEmptyLayout
import com.nortano.android.screens.explore.ExploreSearchResultActivity
import com.mikepenz.fastadapter.items.AbstractItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExploreSearchResultRenderer(private val activity: ExploreSearchResultActivity, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = render()
    
    suspend fun render() {
        // Comparing with true means a null loading flag counts as not loading and falls through to
        // the result checks.
        if (activity.isLoading == true) {
            activity.searchAdapter.value.clear()
            activity.findViewById<AnimatedEmptyLayout>(ViewIds.emptyLayout).hide()
            activity.findViewById<SpinKitView>(ViewIds.loadingSpinner).show()
            return
        }

        // If the live data has no value yet, the empty-state branch is skipped and rows are built
        // from activity.searchResults.
        activity.viewModel.searchResultsLiveData.value?.let { results ->
            if (results.isEmpty()) {
                activity.findViewById<SpinKitView>(ViewIds.loadingSpinner).hide()
                activity.findViewById<AnimatedEmptyLayout>(ViewIds.emptyLayout).show()
                
                activity.findViewById<AnimatedEmptyLayout>(ViewIds.emptyLayout)
                    .setEmptyAction { activity.callBackPressedSuper() }
                return
            }
        }

        activity.findViewById<SpinKitView>(ViewIds.loadingSpinner).hide()
        activity.findViewById<AnimatedEmptyLayout>(ViewIds.emptyLayout).hide()

        val items = mutableListOf<AbstractItem<*, *>>()
        
        // Rows are built on the Default dispatcher, and the list is submitted in also only after
        // withContext has returned to the caller's context.
        withContext(Dispatchers.Default) {
            activity.searchResults?.forEach { user ->
                val row = ImageWithTextRow.create {
                    it.imageUrl = user.imageUrl
                    it.title = user.name
                }
                
                // The row identifier is the hash code of the user id, or 0 when the id is null.
                row.withIdentifier((user.id?.hashCode() ?: 0).toLong())
                row.withOnItemClickListener { _, _, _, _ ->
                    activity.showStreamerProfile(user.name)
                    true
                }
                
                items.add(row)
            }
        }.also { 
            activity.searchAdapter.value.submitList(items)
        }
    }
}
