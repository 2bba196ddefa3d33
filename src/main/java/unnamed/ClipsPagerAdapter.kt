package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** One [ClipsViewFragment] page a clip; hideNavigation hides the pages' back and rotate buttons. */
class ClipsPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, private val hideNavigation: Boolean) :
    FragmentStateAdapter(fm, lifecycle) {

    /** Java's default-arguments call: mask bit 4 leaves hideNavigation at its default, false. */
    constructor(fm: FragmentManager, lifecycle: Lifecycle, hideNavigation: Boolean, mask: Int) :
        this(fm, lifecycle, hideNavigation && mask and 4 == 0)

    @JvmField
    var clips: MutableList<Clip> = ArrayList()

    override fun getItemCount() = clips.size

    override fun createFragment(position: Int) = ClipsViewFragment().apply {
        arguments = bundleOf("key_clip" to clips[position], "key_hide_navigation" to hideNavigation)
    }
}
