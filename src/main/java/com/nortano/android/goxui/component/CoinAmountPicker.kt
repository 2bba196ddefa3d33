/*
 * Shows purchasable coin amounts as a three-column grid of selectable chips. Callers fill a
 * PickerState with products and an optional callback and pass it to updateChips, which replaces
 * the whole chip list. Tapping a chip stores its price in selectedPrice and then invokes the
 * callback. The adapter is created lazily on first use, which needs the layout that init inflates.
 */
package com.nortano.android.goxui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.nortano.android.R
import com.nortano.android.goxui.single.CoinAmountChips
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.android.synthetic.main.view_coin_amount_picker.view.*
import unnamed.ColorPalette
import unnamed.Product
import unnamed.SizeClass
import unnamed.SpacedDividerDecoration
import unnamed.formatPrice

class CoinAmountPicker
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val state = PickerState()

    // Reuses an adapter already attached to recyclerView, or installs a new FastItemAdapter and
    // adds a 3-span GridLayoutManager only when none is set.
    private val mAdapter by lazy {
        recyclerView.run {
            @Suppress("UNCHECKED_CAST")
            if (adapter == null) FastItemAdapter<AbstractItem<*, *>>().also {
                if (layoutManager == null) layoutManager = GridLayoutManager(context, 3)
                adapter = it
            }
            else adapter as FastItemAdapter<AbstractItem<*, *>>
        }
    }

    // Stays null until a chip is tapped; @JvmField exposes it to Java as a plain field.
    @JvmField
    var selectedPrice: Long? = null

    init {
        // Inflation must come before any recyclerView access, including the decoration below and
        // the lazy adapter.
        inflate(context, R.layout.view_coin_amount_picker, this)
        setBackgroundColor(ColorPalette.backgroundColor)
        setPadding(SizeClass.x16.sizeBytes)
        recyclerView.addItemDecoration(SpacedDividerDecoration(SizeClass.x8.sizeBytes, ColorPalette.dividerColor, 0))
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    // The chips use the state passed in here, not the state field, so the callback invoked on a
    // tap is the one from that argument.
    fun updateChips(state: PickerState) {
        mAdapter.set(
            state.amounts.map { product ->
                CoinAmountChips.create {
                    amount = product.price
                    label = formatPrice(product.price)
                    // The price is recorded before the callback runs, so the callback can already
                    // read selectedPrice.
                    onSelected = {
                        selectedPrice = product.price
                        state.onAmountSelected?.invoke(product.price)
                    }
                    // With selectedPrice 500, only the chip priced 500 is built as selected; after
                    // a null selection none are.
                    selected = selectedPrice != null && product.price == selectedPrice
                }.withIdentifier(product.price)
            }
        )
    }
    // Calls findViewById on every call and keeps no cache.
    fun findCachedView(id: Int): View? = findViewById(id)

    /** A chip's selection: the picker, its state and the chip's product. */
    class ChipConfigurer(@JvmField val `val$picker`: CoinAmountPicker, @JvmField val `val$config`: PickerState, @JvmField val `val$amount`: Product)

    // With the default empty amounts, updateChips shows an empty grid.
    class PickerState {
        var amounts: List<Product> = emptyList()
        var onAmountSelected: ((Long) -> Unit)? = null
    }
}
