/*
 * Makes the rows of the streamer info tab. Each object creates its row's view, stretched to the
 * list's width, and binds it from the BindingContext's state, cast to that view's own state type.
 * Because of the cast and the !!, a row must only be bound with the state of its own kind.
 * ClipsClickHandler is what the clips row runs when tapped: it opens the clips screen with the
 * streamer's name and id.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nortano.android.goxui.component.ChannelInfoButtonGroup
import com.nortano.android.goxui.component.ClipsProfileSection
import com.nortano.android.goxui.component.SimpleProfileInfo
import com.nortano.android.screens.clips.profile.BrowseStreamerClipsActivity

/**
 * Full width with content height: each row spans the list and sizes itself to what it holds.
 */
private fun View.fullWidth() = apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

/** The streamer info tab's header row. */
object ProfileBinder : ItemFactory, ItemBinder {
    /**
     * Lets Java callers reach the object as instance.
     */
    @JvmField val instance = this

    override fun createView(ctx: Context, parent: ViewGroup?): View = SimpleProfileInfo(ctx, null).fullWidth()

    override fun bind(view: View, ctx: BindingContext) =
        SimpleProfileInfo.bindData(view as SimpleProfileInfo, ctx.state!!.state as SimpleProfileInfo.ProfileData)
}

/** The streamer info tab's follow, share, Instagram and report buttons. */
object ChannelInfoButtonGroupBinder : ItemFactory, ItemBinder {
    @JvmField val instance = this

    override fun createView(ctx: Context, parent: ViewGroup?): View = ChannelInfoButtonGroup(ctx, null).fullWidth()

    override fun bind(view: View, ctx: BindingContext) =
        ChannelInfoButtonGroup.bind(view as ChannelInfoButtonGroup, ctx.state!!.state as ChannelInfoButtonGroup.ButtonState)
}

/** The streamer info tab's link to the streamer's clips. */
object ClipsProfileSectionBinder : ItemFactory, ItemBinder {
    @JvmField val instance = this

    override fun createView(ctx: Context, parent: ViewGroup?): View = ClipsProfileSection(ctx, null).fullWidth()

    override fun bind(view: View, ctx: BindingContext) {
        // Any other state type throws ClassCastException, and a null state throws
        // NullPointerException.
        val config = ctx.state!!.state as ClipsProfileSection.ProfileSectionConfig
        (view as ClipsProfileSection).apply {
            (findView(ViewIds.tvTitle) as TextView).text = config.title
            // When onClick is null, the tap does nothing.
            setOnClickListener { config.onClick?.invoke() }
        }
    }
}

/** Opens the streamer's clips. */
class ClipsClickHandler(private val fragment: StreamersInfoFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.infoViewModel
        // The id is null while the streamer info is not loaded. putExtraValue then leaves it out
        // of the intent, as it does any value that is neither Parcelable nor Serializable.
        fragment.launchActivity(
            BrowseStreamerClipsActivity::class,
            mapOf("clips_username" to viewModel.getStreamerName(), "clips_streamer_id" to viewModel.getStreamerInfo()?.user?.userId)
        )
    }
}
