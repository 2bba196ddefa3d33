/*
 * Renders one line of a checkout summary as a title and a price side by side. create stores a
 * CheckoutRow in a list item. The private Binder creates the view and, on bind, picks the text by
 * the type of the row's data: a PriceItem gives its title and price in the regular style, and a
 * CheckoutTotalDetail.DetailState gives the fixed total string and its spacing value as the
 * amount, in bold.
 */
package com.nortano.android.goxui.single

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.nortano.android.R
import com.nortano.android.goxui.component.CheckoutTotalDetail
import unnamed.BindingContext
import unnamed.CheckoutRow
import unnamed.ColorPalette
import unnamed.DimensionUtils
import unnamed.ItemBinder
import unnamed.ItemFactory
import unnamed.PriceItem
import unnamed.SizeClass
import unnamed.StateHolder
import unnamed.formatPrice

/** A line of the checkout price: its title and price; the total line in bold. */
class CheckoutPriceDetail(context: Context) : LinearLayout(context) {
    private val title = TextView(context)
    private val price = TextView(context)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setPadding(0, SizeClass.x8.sizeBytes, 0, SizeClass.x8.sizeBytes)
        // Zero width with weight 1 lets the title take all the space the price leaves, which
        // pushes the price to the end.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(price)
    }

    private fun show(text: String?, amount: Float, total: Boolean) {
        title.text = text
        // The amount is truncated to a whole number before formatting, so 12.9f is formatted as
        // 12.
        price.text = formatPrice(amount.toLong())
        listOf(title, price).forEach {
            // The appearance goes first and the colour after, so every line keeps the primary text
            // colour whatever the style sets.
            TextViewCompat.setTextAppearance(it, if (total) R.style.Paragraph1_Bold else R.style.Paragraph1)
            it.setTextColor(ColorPalette.primaryTextColor)
        }
    }

    private object Binder : ItemFactory, ItemBinder {
        override fun createView(ctx: Context, parent: ViewGroup?): View = CheckoutPriceDetail(ctx)

        override fun bind(view: View, ctx: BindingContext) {
            // Data of any other type matches no branch and leaves the view showing what it had.
            when (val data = (ctx.state!!.state as CheckoutRow).data) {
                is PriceItem -> (view as CheckoutPriceDetail).show(data.title, data.price, false)
                is CheckoutTotalDetail.DetailState -> (view as CheckoutPriceDetail).show(DimensionUtils.getString(R.string.checkout_total), data.spacing, true)
            }
        }
    }

    companion object {
        private val classTag = CheckoutPriceDetail::class.java.hashCode()

        @JvmStatic
        fun create(row: CheckoutRow) = BindingContext(classTag, Binder).apply { setState(StateHolder(row)) }
    }
}
