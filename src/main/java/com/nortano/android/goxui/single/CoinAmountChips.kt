/*
 * Shows a selectable coin-amount chip in a list. create runs the caller's init on a fresh
 * ChipState and stores it in the item. The private Binder makes the centred, padded, full-width
 * text view and, on bind, shows the label, colours the background by selected and sends taps to
 * onSelected.
 */
package com.nortano.android.goxui.single

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import unnamed.BindingContext
import unnamed.ColorPalette
import unnamed.ItemBinder
import unnamed.ItemFactory
import unnamed.SizeClass
import unnamed.StateHolder

/** A chip of a coin amount: its price, highlighted while selected; a tap selects it. */
class CoinAmountChips(context: Context) : AppCompatTextView(context) {
    class ChipState {
        var amount = 0L
        var label = ""
        var selected = false
        var onSelected: (() -> Unit)? = null
    }

    init {
        gravity = Gravity.CENTER
        setTextColor(ColorPalette.primaryTextColor)
        // One x16 size pads all four sides.
        SizeClass.x16.sizeBytes.let { setPadding(it, it, it, it) }
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private object Binder : ItemFactory, ItemBinder {
        override fun createView(ctx: Context, parent: ViewGroup?): View = CoinAmountChips(ctx)

        override fun bind(view: View, ctx: BindingContext) {
            val state = ctx.state!!.state as ChipState
            (view as CoinAmountChips).text = state.label
            view.setBackgroundColor(if (state.selected) ColorPalette.chipActiveColor else ColorPalette.chipInactiveColor)
            // The listener reads onSelected at tap time, and a state without one ignores the tap.
            // A tap changes no colour itself: the highlight only moves when the item is bound
            // again with a new selected value.
            view.setOnClickListener { state.onSelected?.invoke() }
        }
    }

    companion object {
        private val classTag = CoinAmountChips::class.java.hashCode()

        fun create(init: ChipState.() -> Unit) = BindingContext(classTag, Binder).apply { setState(StateHolder(ChipState().apply(init))) }
    }
}
