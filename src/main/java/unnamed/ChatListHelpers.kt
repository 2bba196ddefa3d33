/*
 * Helpers for the chat list: a scroll listener that switches auto-scroll by whether the list sits
 * at its bottom, and view factories for text and sticker rows.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nortano.android.goxui.single.GoxChatSticker
import com.nortano.android.goxui.single.GoxChatText

/** Turns the chat's auto-scroll off while the user reads older lines, and on again at the newest. */
class AutoScrollController(private val onDisable: () -> Unit, private val onEnable: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        // canScrollVertically(1) is true while newer lines lie below, for example after scrolling
        // up, so auto-scroll turns off; at the bottom it turns back on.
        if (recyclerView.canScrollVertically(1)) onDisable() else onEnable()
    }
}

object ChatTextViewFactory : ItemFactory {
    override fun createView(ctx: Context, parent: ViewGroup?): View =
        GoxChatText(ctx, null).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
}

object ChatStickerViewFactory : ItemFactory {
    override fun createView(ctx: Context, parent: ViewGroup?): View = GoxChatSticker(ctx, null)
}
