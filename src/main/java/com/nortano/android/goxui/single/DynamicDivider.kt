/*
 * Draws a divider or spacer row whose thickness, colour, direction and padding come from a
 * DividerConfig. create runs the caller's init on a fresh config and stores it; the private
 * Factory creates the view and, on bind, passes the config to bind, which sets both the layout
 * params and the background. Padding here is not View padding: it is added to the thickness and
 * drawn as an inset, so the coloured band sits inside a larger transparent box.
 */
package com.nortano.android.goxui.single

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.View
import android.view.ViewGroup
import unnamed.BindingContext
import unnamed.DimensionUtils
import unnamed.ItemBinder
import unnamed.ItemFactory
import unnamed.Rectangle
import unnamed.StateHolder

/**
 * A list row that is a line or a gap: dividerSize thick (1 dp unless set), in dividerColor
 * (none unless set), across the list (HORIZONTAL) or down it (VERTICAL, for horizontal lists),
 * with padding around the line.
 */
class DynamicDivider(context: Context) : View(context) {

    enum class Orientation { HORIZONTAL, VERTICAL }

    class DividerConfig {
        @JvmField var dividerSize: Int = DimensionUtils.dpToPx(1)
        @JvmField var dividerColor: Int = Color.TRANSPARENT
        @JvmField var orientation: Orientation = Orientation.HORIZONTAL
        @JvmField var padding: Rectangle? = null
    }

    fun bind(config: DividerConfig) {
        // A missing Rectangle means zero on every side.
        val left = config.padding?.left?.sizeBytes ?: 0
        val top = config.padding?.top?.sizeBytes ?: 0
        val right = config.padding?.right?.sizeBytes ?: 0
        val bottom = config.padding?.bottom?.sizeBytes ?: 0
        val horizontal = config.orientation == Orientation.HORIZONTAL
        // For example, HORIZONTAL with a dividerSize of 3 px and 8 px top and bottom padding gives
        // a row as wide as the list and 3 + 8 + 8 = 19 px tall.
        layoutParams = ViewGroup.LayoutParams(
            if (horizontal) ViewGroup.LayoutParams.MATCH_PARENT else config.dividerSize + left + right,
            if (horizontal) config.dividerSize + top + bottom else ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The inset keeps the colour off the padded edges, so only the dividerSize band is
        // painted; with the default TRANSPARENT colour the row is a plain gap.
        background = InsetDrawable(ColorDrawable(config.dividerColor), left, top, right, bottom)
    }

    private object Factory : ItemFactory, ItemBinder {
        override fun createView(ctx: Context, parent: ViewGroup?): View = DynamicDivider(ctx)

        override fun bind(view: View, ctx: BindingContext) {
            (view as DynamicDivider).bind(ctx.state!!.state as DividerConfig)
        }
    }

    companion object {
        @JvmField val EMPTY: DynamicDivider? = null
        @JvmField val classTag = DynamicDivider::class.java.hashCode()

        @JvmStatic
        fun create(init: DividerConfig.() -> Unit): BindingContext =
            BindingContext(classTag, Factory).apply { setState(StateHolder(DividerConfig().apply(init))) }
    }
}
