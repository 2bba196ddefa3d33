/*
 * Spaces list items evenly and draws a colored bar below each visible child. getItemOffsets gives
 * each item half the spacing on every side and pads the list to match; onDrawOver then paints bars
 * across the padded width.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

class SpacedDividerDecoration(spacing: Int, @ColorInt val color: Int, private val dividerHeight: Int): RecyclerView.ItemDecoration() {
    /**
     * Two neighbors end up a full spacing apart; spacing 16 gives 8 per side, and an odd spacing
     * loses a pixel to integer division.
     */
    private val halfSpacing = spacing / 2
    private val paint = Paint()

    init {
        paint.color = paint.color
        paint.strokeWidth = dividerHeight.toFloat()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Give the list itself the same half spacing once, so outer edges match the gaps between items
        if (parent.paddingLeft != halfSpacing) {
            parent.setPadding(halfSpacing, halfSpacing, halfSpacing, halfSpacing)
            // Lets items scroll into the padded edge instead of being cut off there.
            parent.clipToPadding = false
        }
        outRect.top = halfSpacing
        outRect.bottom = halfSpacing
        outRect.left =  halfSpacing
        outRect.right =  halfSpacing
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView) {
        val padding = parent.paddingLeft
        // Bars end at the right padding, mirroring the left padding start.
        val width = parent.width - parent.paddingRight
        val childCount = parent.childCount

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Each bar starts just below the child's bottom margin.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            val bot = top + dividerHeight

            paint.color = color
            canvas.drawRect(padding.toFloat(), top.toFloat(), width.toFloat(), bot.toFloat(), paint)
        }
    }
}
