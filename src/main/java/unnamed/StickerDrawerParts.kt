package unnamed

import android.content.Context
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.nortano.android.goxui.single.DynamicDivider
import kotlinx.android.synthetic.main.fragment_sticker_list.rvSticker
import kotlinx.coroutines.Dispatchers

/** What a sticker list asks of the drawer that holds it. */
interface StickerDrawerFragmentContract {
    fun close()
}

/** What the drawer's tabs ask of its sticker list. */
interface StickerSectionScroller {
    fun scrollToSection(position: Int)
}

/** Draws the drawer again whenever the stickers change, at once: a render reads the stickers of its own change. */
class StickerDrawerObserver(private val fragment: StickerDrawerFragment) : Observer<List<Sticker>> {
    override fun onChanged(stickers: List<Sticker>?) {
        CoroutineUtils.launch(fragment, Dispatchers.Main.immediate, null, StickerDrawerRenderLambda(fragment, null), 2, null)
    }
}

/** Scrolls a sticker section's first row to the top of the list. */
class TopSmoothScroller(recyclerView: RecyclerView, context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference() = SNAP_TO_START
}

/** A divider between sections takes the whole row; a sticker, one cell. */
class StickerSpanSizeLookup(private val fragment: StickerListFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int) =
        if (fragment.rvSticker.adapter?.getItemViewType(position) == DynamicDivider.classTag) (fragment.rvSticker.layoutManager as GridLayoutManager).spanCount else 1
}
