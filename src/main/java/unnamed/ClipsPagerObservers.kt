package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.nortano.android.screens.clips.swipe.ClipsViewActivity
import kotlinx.coroutines.launch

/** Puts each new list of clips in the Clips tab's pager. */
class RefreshObserver<T>(private val fragment: ClipsFragment) : Observer<List<Clip>?> {
    override fun onChanged(clips: List<Clip>?) {
        fragment.pagerAdapter.clips = clips.orEmpty().toMutableList()
        fragment.pagerAdapter.notifyDataSetChanged()
    }
}

/** Turns the Clips tab's pager to the page its view model names. */
class PagerChangeObserver<T>(private val fragment: ClipsFragment) : Observer<Int> {
    override fun onChanged(page: Int) {
        fragment.pagerIndex = page
        (fragment.findViewByIdCached(ViewIds.viewPager) as ViewPager2).setCurrentItem(page, false)
    }
}

/** Shows the viewer's clips as they change. */
class ClipsListObserver(private val activity: ClipsViewActivity) : Observer<List<Clip>?> {
    override fun onChanged(clips: List<Clip>?) = ClipsViewActivity.accessDisplayClips(activity, clips)
}

/** Keeps the viewer's position, and loads more clips on reaching the last one. */
class ClipsPageChangeCallback(private val activity: ClipsViewActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.currentPosition = position
        val viewModel = ClipsViewActivity.accessViewModel(activity)
        if (viewModel.hasMore && position == activity.clipsAdapter.itemCount - 1) {
            viewModel.viewModelScope.launch { viewModel.retrieveMoreClips() }
        }
    }
}
