package unnamed

import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.nortano.android.R

/**
 * One page of the clip pager: the clip of the "key_clip" argument, played while the page is the
 * pager's current one (ViewPager2 resumes only that page).
 */
class ClipsViewFragment : BaseFragment(R.layout.fragment_clips_view) {
    private val model by viewModels<ClipViewModel>()
    private val viewCache = HashMap<Int, View?>()

    fun viewModel() = model

    fun findCachedView(id: Int): View? = viewCache[id] ?: view?.findViewById<View>(id)?.also { viewCache[id] = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ClipsViewRenderer(this).render()
        if (model.clip?.id == 0L) return showListEnd()
        model.clip?.playbackUrl?.let { player()?.setVideoPath(it) }
        player()?.setOnPreparedListener { it.isLooping = true }
    }

    override fun onResume() {
        super.onResume()
        onSelected()
    }

    override fun onPause() {
        super.onPause()
        player()?.pause()
    }

    /** Plays the clip, when this page is the one shown. */
    fun onSelected() {
        if (isResumed) player()?.start()
    }

    /** Stops the clip and rewinds it. */
    fun refresh() {
        player()?.pause()
        player()?.seekTo(0)
    }

    fun copyToClipboard(text: String?) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
        ToastUtils.makeToast(requireContext(), getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
    }

    /** Saves the clip's video to Downloads through the system's download manager. */
    fun downloadClip() {
        val clip = model.clip ?: return
        val request = DownloadManager.Request(Uri.parse(clip.playbackUrl)).setTitle(clip.title)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "clip-${clip.id}.mp4")
        (requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }

    /** The page after the last clip (ClipsEmptyObserver's empty Clip): the empty-state words, and no clip actions. */
    private fun showListEnd() {
        (findCachedView(ViewIds.tvMain) as TextView).setText(R.string.empty_state_message)
        for (id in listOf(ViewIds.ivAvatar, ViewIds.tvClipperProfile, ViewIds.btnShare, ViewIds.btnDownload, ViewIds.tvViewersCount, ViewIds.tvClipTags)) {
            findCachedView(id)?.apply { hide(); setOnClickListener(null) }
        }
    }

    override fun clearFindViewByIdCache() = viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    private fun player() = findCachedView(ViewIds.vdPlayer) as VideoView?
}

/** The page's clip, read from its arguments. */
class ClipViewModel(handle: SavedStateHandle) : ViewModel() {
    val clip: Clip? = handle.get<Clip>("key_clip")
}
