package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.nortano.android.R

/**
 * The stream screen StreamingActivity shows, built again on each orientation change: the player,
 * and the tabs renderStreaming puts beside it (landscape) or under it (portrait).
 */
class LandscapeHost : StreamFragment() {
    lateinit var mTabAdapter: TabAdapter
    val tabs = mutableListOf<Pair<Int, Fragment>>()

    /** Shows or hides the chat beside the landscape video. */
    @JvmField
    val messageToggleHandler: (View) -> Unit = { toggle ->
        val chat = requireView().findViewById<View>(ViewIds.llChatContainer)
        val hiding = chat.visibility == View.VISIBLE
        if (hiding) chat.hide() else chat.show()
        (toggle as ImageView).setImageResource(if (hiding) R.drawable.ic_message_off else R.drawable.ic_message_on)
    }

    /** Shares the link that opens this streamer's channel. */
    @JvmField
    val shareHandler: (View) -> Unit = {
        shareText(
            getString(R.string.text_share_stream_title),
            AppPrefs.getBaseUrl() + "/" + getPlayerViewModel().getStreamerName(),
            getPlayerViewModel().getStreamerInfo()?.title.orEmpty()
        )
    }

    /** Landscape shows the chat alone beside the video. */
    fun isTabsHidden() = isLandscape()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderStreaming()
    }
}
