/*
 * A list row showing a circular avatar image above a username. create runs the caller's init on a
 * fresh AvatarState and stores it in the item. The private Factory creates the vertically stacked,
 * horizontally centred view and, on bind, loads the image with Glide, sets the name and connects
 * the tap to onClick.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nortano.android.R

/** A round avatar with its name under it, as an item of a horizontal list; a tap runs onClick with the name. */
class AvatarImageBlock(context: Context) : LinearLayout(context) {

    class AvatarState {
        @JvmField var imageUrl: String? = null
        @JvmField var name: String? = null
        @JvmField var onClick: ((String?) -> Unit)? = null
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(context, R.layout.view_avatar_image_block, this)
    }

    private object Factory : ItemFactory, ItemBinder {
        override fun createView(ctx: Context, parent: ViewGroup?): View = AvatarImageBlock(ctx)

        override fun bind(view: View, ctx: BindingContext) {
            val state = ctx.state!!.state as AvatarState
            // Glide ties the load to the view, so binding a recycled view again replaces its
            // earlier request; the placeholder shows while the cropped image loads.
            Glide.with(view).load(state.imageUrl)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.bg_avatar_placeholder))
                .into(view.findViewById<ImageView>(ViewIds.ivAvatar))
            view.findViewById<TextView>(ViewIds.tvUsername).text = state.name
            // The name passed is the one in the state at tap time, and a state without onClick
            // ignores the tap.
            view.setOnClickListener { state.onClick?.invoke(state.name) }
        }
    }

    companion object {
        @JvmField val EMPTY: AvatarImageBlock? = null
        @JvmField val classTag = AvatarImageBlock::class.java.hashCode()

        @JvmStatic
        fun create(init: AvatarState.() -> Unit): BindingContext =
            BindingContext(classTag, Factory).apply { setState(StateHolder(AvatarState().apply(init))) }
    }
}
