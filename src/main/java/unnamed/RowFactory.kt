package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.nortano.android.goxui.component.ImageWithTextRow

/** Makes an ImageWithTextRow as wide as its list and binds its state to it. */
object RowFactory : ItemFactory, ItemBinder {
    override fun createView(ctx: Context, parent: ViewGroup?): View = ImageWithTextRow(ctx, null).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun bind(view: View, ctx: BindingContext) =
        ImageWithTextRow.bindRow(view as ImageWithTextRow, ctx.state!!.state as ImageWithTextRow.ImageTextRowState)
}
