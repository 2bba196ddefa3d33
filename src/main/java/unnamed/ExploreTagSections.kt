package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.nortano.android.goxui.component.ClipsExplorePreview
import com.nortano.android.goxui.component.ClipsTagPreviewGroup

/** Makes a tag's clip section for explore's list, as wide as the list. */
object TagPreviewFactory : ItemFactory {
    override fun createView(ctx: Context, parent: ViewGroup?): View = ClipsTagPreviewGroup(ctx, null).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}

class TagPreviewBinder(private val config: ClipsTagPreviewGroup.TagPreviewConfig) : ItemBinder {
    override fun bind(view: View, ctx: BindingContext) = ClipsTagPreviewGroup.bind(view as ClipsTagPreviewGroup, config)
}

/** Fills a clip preview of a tag's section; a tap passes the clip's index to the section's onTagClick. */
class ClipPreviewClickHandler(
    private val clip: Clip,
    private val index: Int,
    items: List<*>,
    private val config: ClipsTagPreviewGroup.TagPreviewConfig
) : (ClipsExplorePreview.ExplorePreviewConfig) -> Unit {
    override fun invoke(preview: ClipsExplorePreview.ExplorePreviewConfig) {
        preview.clip = clip
        preview.onClick = { config.onTagClick?.invoke(index) }
    }
}
