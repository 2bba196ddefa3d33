/*
 * Runs one of three clip actions when a view is tapped: copy the clipper's display name, share a
 * link to the clip, or download it. The type given at construction picks the action, and each
 * action calls back into the renderer's fragment.
 */
package unnamed

import android.view.View
import android.widget.TextView

class ClipsActionClickListener(private val type: Int, private val renderer: ClipsViewRenderer) :
    View.OnClickListener {
  companion object {
    const val TYPE_COPY = 0
    const val TYPE_SHARE = 1
    const val TYPE_DOWNLOAD = 2
  }

  override fun onClick(v: View) {

    // A type other than the three constants does nothing.
    when (type) {
      TYPE_COPY -> {
        renderer.fragment.copyToClipboard(renderer.fragment.viewModel().clip?.clipper?.displayName)
      }
      TYPE_SHARE -> {
        // The share title is the tvMain text, which the renderer fills with the clip title.
        val clipTitle = (renderer.fragment.findCachedView(com.nortano.android.R.id.tvMain) as TextView).text.toString()
        val text = "https://clips.example/users/clips/${renderer.fragment.viewModel().clip?.id}"

        renderer.fragment.shareText(clipTitle, text, DimensionUtils.getString(com.nortano.android.R.string.text_share_clips_template))
      }
      TYPE_DOWNLOAD -> {
        renderer.fragment.downloadClip()
      }
    }
  }
}
