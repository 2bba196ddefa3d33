package unnamed

import android.view.View
import com.nortano.android.goxui.component.ClipsExplorePreview

/** A tap on a clip preview runs its config's onClick. */
class ClipPreviewClickListener(private val state: ClipsExplorePreview.ExplorePreviewConfig) : View.OnClickListener {
    override fun onClick(v: View) {
        state.onClick?.invoke()
    }
}

/** Opens the viewer on the tag's clips at the tapped one. */
class ClipPreviewClickAction(private val initializer: ClipsExplorePreviewInitializer) : () -> Unit {
    override fun invoke() = ExploreClipsFragment.startClipsActivity(initializer.fragment, initializer.position)
}
