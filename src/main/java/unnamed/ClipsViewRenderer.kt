/*
 * Fills the clip viewer's views from the fragment's view model and sets their clicks in one render
 * pass. Each view is fetched through the fragment's findCachedView and cast. Clip data is read
 * again from viewModel().clip for each field, falling back to null, empty or 0 when absent. Avatar
 * images load through Glide with shared crop and corner options. Copy, share and download clicks
 * go through ClipsActionClickListener with this renderer, and each tag in the tag line gets its
 * own clickable span that opens a hashtag search.
 */
package unnamed

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.Surface
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Keeps the fragment public so the listeners and hashtag actions created here can reach it.
 */
class ClipsViewRenderer(val fragment: ClipsViewFragment) {
  fun render() {
    // Missing arguments or a missing key both give false, which shows the navigation controls.
    val hideNavigation = fragment.arguments?.getBoolean("key_hide_navigation", false) ?: false

    (fragment.findCachedView(com.nortano.android.R.id.ivBackButton) as ImageView).apply {
      // The same flag also hides or shows the rotate button further down.
      if (hideNavigation) hide() else show()
      setOnClickListener {
        fragment.requireActivity().onBackPressed()
      }
    }

    val cornerRadius = SizeClass.x4.sizeBytes.toFloat()

    // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left in that
    // order, so the top-left corner uses the x12 size and the other three share the x4 radius.
    val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .transform(
            CenterCrop(),
            GranularRoundedCorners(SizeClass.x12.sizeBytes.toFloat(), cornerRadius, cornerRadius, cornerRadius)
        )

    DimensionUtils.getDimension(com.nortano.android.R.dimen.avatar_image_block_live_size)
    DimensionUtils.getDimension(com.nortano.android.R.dimen.avatar_image_block_live_size)

    Glide
        .with(fragment.requireContext())
        .load(fragment.viewModel().clip?.streamer?.avatarUrl)
        .apply(requestOptions)
        .placeholder(com.nortano.android.R.drawable.bg_avatar_placeholder)
        .transition(withCrossFade())
        .into(fragment.findCachedView(com.nortano.android.R.id.ivAvatar) as ImageView)

    // set live border
    if (fragment.viewModel().clip?.eventInfo?.isLive == true) {
      // For a live clip, the border drawable gets the same crop and corners and is set as the
      // avatar's background rather than its image.
      Glide
          .with(fragment.requireContext())
          .load(com.nortano.android.R.drawable.bg_live_rainbow_border)
          .apply(requestOptions)
          .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
              (fragment.findCachedView(com.nortano.android.R.id.ivAvatar) as ImageView?)?.apply {
                background = resource
                // Padding of 5 dp on every side shrinks the avatar image, so the border shows as a
                // ring around it.
                val padding = DimensionUtils.dpToPx(5)
                setPadding(padding, padding, padding, padding)
              }
            }

            // The drawable is only used as a background, so nothing is released here.
            override fun onLoadCleared(placeholder: Drawable?) {}
          })
    }

    (fragment.findCachedView(com.nortano.android.R.id.ivAvatar) as ImageView?)
        ?.setOnClickListener(ClipsActionClickListener(ClipsActionClickListener.TYPE_COPY, this))

    (fragment.findCachedView(com.nortano.android.R.id.tvMain) as TextView).apply {
      isSelected = true
      text = fragment.viewModel().clip?.title
    }

    (fragment.findCachedView(com.nortano.android.R.id.tvClipperProfile) as TextView)
        .apply {
          // A missing clipper name or date becomes an empty string before formatting, and the
          // result is parsed as HTML.
          text = fromHtml(DimensionUtils.getFormattedString(
              com.nortano.android.R.string.template_clipped_by_subtitle,
              fragment.viewModel().clip?.clipper?.displayName.orEmpty(),
              fragment.viewModel().clip?.createdAt?.formatDate().orEmpty()
          ))

          // Tapping the clipper line does the same copy as tapping the avatar.
          setOnClickListener(ClipsActionClickListener(ClipsActionClickListener.TYPE_COPY, this@ClipsViewRenderer))
        }

    (fragment.findCachedView(com.nortano.android.R.id.btnShare) as ImageButton)
        .setOnClickListener(ClipsActionClickListener(ClipsActionClickListener.TYPE_SHARE, this))

    (fragment.findCachedView(com.nortano.android.R.id.btnDownload) as ImageButton)
        .setOnClickListener(ClipsActionClickListener(ClipsActionClickListener.TYPE_DOWNLOAD, this))

    (fragment.findCachedView(com.nortano.android.R.id.tvViewersCount) as TextView)
        .apply { text = (fragment.viewModel().clip?.viewCount ?: 0).toString().formatCount() }

    (fragment.findCachedView(com.nortano.android.R.id.tvClipTags) as TextView)
        .apply {

          // Prefixes each tag with # and joins them with spaces, so [cats, dogs] becomes "#cats
          // #dogs". A null tag list leaves the map null, so no spans are set.
          text = fragment.viewModel().clip?.tags?.joinToString(" ", transform = HashtagFormatter)

          val map = fragment.viewModel().clip?.tags?.map { tag ->
            "#$tag" to HashtagSearchAction(tag, this@ClipsViewRenderer)
          }

          val clickableMap = SpannableString(text)

          // each tag is searched for once, starting after the previous match
          var nextIndex = -1
          map?.forEach {
            // ClickableRef receives the whole pair of tag text and search action.
            val clickable = ClickableRef(it)
            // With tags [ab, a] the text is "#ab #a". "#ab" is found at 0, and "#a" is then
            // searched from index 1 and found at 4, so it does not match inside "#ab".
            nextIndex = text.toString().indexOf(it.first, startIndex = nextIndex + 1)
            // A miss sets nextIndex to -1, so the next tag is searched again from the start.
            if (nextIndex < 0) return@forEach
            clickableMap.setSpan(clickable, nextIndex, nextIndex + it.first.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
          }

          movementMethod = LinkMovementMethod.getInstance()
          // The spanned copy replaces the plain text. The movement method set just before lets
          // taps reach the spans.
          setText(clickableMap, TextView.BufferType.SPANNABLE)
        }

    (fragment.findCachedView(com.nortano.android.R.id.ivRotateScreen) as ImageView?)?.apply {
      if (hideNavigation) hide() else show()

      setOnClickListener {
        fragment.activity?.run {

          val rotation = (fragment.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager)
              .defaultDisplay
              .rotation

          // Rotation 90 or 270 means the display is turned a quarter from its natural orientation,
          // so a tap asks for portrait; any other rotation asks for landscape.
          requestedOrientation = when (rotation) {
            Surface.ROTATION_90,
            Surface.ROTATION_270
            -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            else
            -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
          }

        }
      }
    }
  }
}
