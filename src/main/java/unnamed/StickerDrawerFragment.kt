/*
 * Shows a bottom sheet of stickers taken from a ChatViewModel, loading them only when the list is
 * still empty and rendering them through an observer tied to the view lifecycle. Coroutines run on
 * the main dispatcher under a lazily created SupervisorJob, which is cancelled in onDestroy. Views
 * are looked up through a per-view cache that is cleared with the view. The sheet dismisses itself
 * on pause or when close is called.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.createViewModelLazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class StickerDrawerFragment : BaseBottomSheetFragment(), StickerDrawerFragmentContract, CoroutineScope {

  val viewModel by createViewModelLazy(
    ChatViewModel::class,
    ViewModelStoreProvider(this),
    ViewModelFactoryProvider(this)
  )

  /**
   * The job is created on first use. A SupervisorJob keeps one failed child from cancelling the
   * others.
   */
  private val coroutineContextLazy = lazy(SupervisorJobProvider)

  override val coroutineContext: CoroutineContext
    get() = coroutineContextLazy.value + Dispatchers.Main

  /**
   * In a sideways rotation this gives three quarters of the screen width, otherwise half: 1080 px
   * becomes 810 or 540.
   */
  private fun computeDialogWidth() = with(requireContext()) {
    when ((requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        .defaultDisplay
        .rotation) {
      Surface.ROTATION_90,
      Surface.ROTATION_270
      -> DisplayUtil.getScreenWidth(this) * 3 / 4

      else             -> DisplayUtil.getScreenWidth(this) / 2
    }
  }

  override fun onPause() {
    super.onPause()
    dismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The stickers are kept by the activity: loaded on the first opening only, so each list renders once.
    launch(Dispatchers.Main) { if (viewModel.stickers.value.isNullOrEmpty()) viewModel.loadStickers() }

    viewModel.stickers.observe(
      viewLifecycleOwner,
      StickerDrawerObserver(this)
    )
  }

  override fun onDestroy() {
    super.onDestroy()
    coroutineContextLazy.value.cancel()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The layout is inflated into the given container, which may be null.
    return inflater.inflate(com.nortano.android.R.layout.fragment_sticker_drawer, container, true)
  }

  override fun close() {
    dismiss()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the cache stops later lookups from returning views of the destroyed hierarchy.
    viewCache?.clear()
  }

  private var viewCache: HashMap<Int, View>? = null

  /**
   * Creates the cache on first use. A miss while the fragment has no view returns null without
   * caching anything. A lookup that finds nothing stores null, so the next call searches again.
   */
  fun findCachedView(id: Int): View? {
    if(viewCache ==null) viewCache = HashMap()
    val caches = viewCache!!
    var returns = caches[id]
    if(returns==null) {          
      val parent = view
      if(parent ==null) return null

      returns = parent.findViewById<View>(id)
      caches[id]=returns
    }
    return returns
  }

}
