/*
 * Shows the leaderboard for the channel id read from the activity-shared streaming view model as a
 * recycler list. Once the view exists, it observes rankings and loading in its own view model and
 * then requests the rankings. Every change to either value reruns render. Render shows a spinner
 * while loading; otherwise it builds one binding context per entry off the main thread and submits
 * them to an adapter tied to the current view's recycler.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import com.nortano.android.R
import com.nortano.android.goxui.component.LeaderBoardDefaultRow
import com.nortano.android.goxui.component.SultanLeaderBoardRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeaderboardFragment : BaseFragment() {

    private val leaderboardViewModel: LeaderboardViewModel by viewModels()

    private val goxUserViewModel: StreamingSharedViewModel by activityViewModels()

    /**
     * Returns a fresh lazy so the adapter is built against the recycler in the current view.
     * Creating it calls requireView, so it must not be read before onViewCreated.
     */
    private fun newRowAdapterLazy() = lazy {
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView)
            .let { AdapterFactory.create(requireContext(), it) }
    }

    private var rowAdapterLazy = newRowAdapterLazy()

    private val rowAdapter
        get() = rowAdapterLazy.value

    private val rankingsObserver = Observer<List<LeaderboardEntry>> { render() }

    private val loadingObserver = Observer<Boolean?> { render() }

    init {
        layoutResId = R.layout.fragment_recyclerview
    }

    private val rankings: List<LeaderboardEntry>?
        get() = leaderboardViewModel.rankings.value

    private val isLoading: Boolean?
        get() = leaderboardViewModel.loading.value


    /**
     * Only positions 2 and 3 reach here from render; any other value falls to the third-place
     * icon.
     */
    private fun getRankDrawable(position: Int): Int = when (position) {
        2 -> R.drawable.ic_rank2
        else -> R.drawable.ic_rank3
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset before the observers are attached, since their first render may read rowAdapter.
        rowAdapterLazy = newRowAdapterLazy()
        leaderboardViewModel.apply {
            rankings.observe(viewLifecycleOwner, rankingsObserver)
            loading.observe(viewLifecycleOwner, loadingObserver)
        }

        leaderboardViewModel.loadTopFansFromUser(goxUserViewModel.getStreamerChannelId())
    }

    // ==================== RENDERER FUNGSI =====================

    fun render(): Job = launch(Dispatchers.Main) {
        // Null loading counts as not loading, so rows are rendered.
        if (isLoading == true) {
            view?.findViewById<SpinKitView>(ViewIds.loadingSpinner)?.show()
        } else {
            view?.findViewById<SpinKitView>(ViewIds.loadingSpinner)?.hide()

            val contexts = arrayListOf<BindingContext>()

            // Rows are built off the main thread, then handed to the adapter
            withContext(Dispatchers.Default) {
                // Position 1 uses the sultan row with only username and coins. Every other entry
                // uses the default row with its position, and positions 2 and 3 also get a rank
                // icon. For example, three entries give one sultan row and then default rows for
                // positions 2 and 3.
                rankings?.forEachIndexed { index, rankItem ->

                    val currentIndex = index + 1

                    if (currentIndex == 1) {

                        val sultanavatar: Any = SultanLeaderBoardRow.RowData().also {
                            it.username = rankItem.username
                            it.coins = rankItem.coins
                        }

                        contexts.add(
                            BindingContext(SultanLeaderBoardRow.classId, SultanRowType).
                            apply {
                                setState(StateHolder(sultanavatar))
                            }
                        )
                    } else {
                        val leaderboardRowData: Any = LeaderBoardDefaultRow.LeaderBoardRowState().also {
                            it.username = rankItem.username
                            it.coins = rankItem.coins
                            it.position = currentIndex
                            it.iconRes = if (currentIndex == 2 || currentIndex == 3) getRankDrawable(currentIndex) else null
                        }

                        contexts.add(
                            BindingContext(LeaderBoardDefaultRow.classTag, DefaultRowType).apply {
                                setState(StateHolder(leaderboardRowData))
                            }
                        )
                    }
                }
            }

            // Back on the main thread once all rows are built; null rankings submit an empty list.
            rowAdapter?.submitList(contexts)
        }
    }

    // ==================== RENDERER FUNGSI =====================

}
