/*
 * Pages a streamer's clips in a ViewPager2. The adapter makes one of two fragments per page and
 * gives each the streamer id under "user_id". Once a fragment's view exists, it observes its own
 * list in the view model and asks for the first load. Its pagination listener starts further loads
 * of that same list.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlinx.coroutines.launch

/** A streamer's clips in two tabs: popular (cut from the streamer's streams) and uploaded (cut by the streamer). */
class StreamerClipsPagerAdapter(private val streamerId: String, fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * The count is fixed at two: position 0 is popular, and every other position is uploaded.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int) =
        (if (position == 0) PopularClipsFragment() else UploadedClipsFragment()).apply { arguments = bundleOf("user_id" to streamerId) }
}

class PopularClipsFragment : BrowseStreamerClipsFragment() {
    override fun getClipsType() = ClipsType.STREAMER_CLIPS

    /**
     * The load runs in a coroutine launched from the fragment, so the scroll callback itself
     * returns at once.
     */
    override fun createPaginationListener() = LoadMoreScrollListener { launch { loadMoreClipsJob(viewModel, getUserId()) } }

    override fun refreshClips() {
        viewModel.getStreamerClips(getUserId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to the view's lifecycle, so a view made again gets a fresh observer
        // and the old one goes with the old view.
        viewModel.streamerClips.observe(viewLifecycleOwner) { setClips(it) }
        refreshClips()
    }
}

class UploadedClipsFragment : BrowseStreamerClipsFragment() {
    override fun getClipsType() = ClipsType.MY_CLIPS

    /**
     * The load goes through LoadMoreMyClipsCoroutine, not loadMoreClipsJob, because uploaded clips
     * page through the my-clips list.
     */
    override fun createPaginationListener() = LoadMoreScrollListener { launch { LoadMoreMyClipsCoroutine(viewModel, getUserId()).run() } }

    override fun refreshClips() {
        viewModel.getMyClips(getUserId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.myClips.observe(viewLifecycleOwner) { setClips(it) }
        refreshClips()
    }
}
