/*
 * A text view set up wholly from a TextState, either directly through configure or as a list row
 * through create. Both paths build a fresh TextState, run the caller's init block on it and apply
 * it through bind, which sets text, appearance, colour, an end drawable, drawable padding and
 * padding in one pass. For rows, the state is stored in the item, and the private Binder applies
 * it again each time the shared factory's view is bound.
 */
package com.nortano.android.goxui.single

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import unnamed.BaseTextViewFactory
import unnamed.BindingContext
import unnamed.ColorPalette
import unnamed.ItemBinder
import unnamed.Rectangle
import unnamed.SizeClass
import unnamed.StateHolder

/**
 * A text view set up from a TextState: its text, text appearance (textStyle), colour, a drawable
 * at its end and its padding.
 */
class BaseTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    class TextState {
        @JvmField var text: CharSequence? = null
        @JvmField var textStyle: Int = 0
        /**
         * Because of this default, a state that sets no colour still overwrites whatever colour
         * the view had before.
         */
        @JvmField var textColor: Int = ColorPalette.primaryTextColor
        @JvmField var drawable: Drawable? = null
        @JvmField var padding: Rectangle? = null

        fun setPadding(padding: Rectangle) {
            this.padding = padding
        }
    }

    fun configure(init: TextState.() -> Unit) {
        bind(TextState().apply(init))
    }

    private fun bind(state: TextState) {
        text = state.text
        // A textStyle of 0 means no appearance change; the appearance goes first so that the
        // state's colour set next wins over any colour in the style.
        if (state.textStyle != 0) TextViewCompat.setTextAppearance(this, state.textStyle)
        setTextColor(state.textColor)
        // Passing null for the end drawable clears a drawable left by an earlier binding of a
        // recycled view.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, state.drawable, null)
        compoundDrawablePadding = SizeClass.x8.sizeBytes
        // A missing Rectangle, or a missing side, falls back to 0, so a recycled view drops old
        // padding.
        setPaddingRelative(
            state.padding?.left?.sizeBytes ?: 0, state.padding?.top?.sizeBytes ?: 0,
            state.padding?.right?.sizeBytes ?: 0, state.padding?.bottom?.sizeBytes ?: 0
        )
    }

    private object Binder : ItemBinder {
        override fun bind(view: View, ctx: BindingContext) {
            (view as BaseTextView).bind(ctx.state!!.state as TextState)
        }
    }

    companion object {
        @JvmField val classTag = BaseTextView::class.java.hashCode()

        @JvmStatic
        fun create(init: TextState.() -> Unit): BindingContext =
            BindingContext(classTag, BaseTextViewFactory.INSTANCE).apply {
                setState(StateHolder(TextState().apply(init)))
                setBinder(Binder)
            }
    }
}
