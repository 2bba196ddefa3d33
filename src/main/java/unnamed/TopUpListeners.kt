package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.nortano.android.R
import com.nortano.android.goxui.component.ButtonConfigurer
import com.nortano.android.goxui.component.CoinAmountPicker
import com.nortano.android.goxui.single.PaymentMethodButton
import com.nortano.android.screens.topup.TopUpMainFragment

private val TopUpMainFragment.topUpViewModel get() = ViewModelProvider(requireActivity()).get(TopUpViewModel::class.java)

/** An amount chosen: its coins show, its chip is marked, and Next shows once a method is chosen too. */
class CoinSelectionListener(private val fragment: TopUpMainFragment) : (Long) -> Unit {
    override fun invoke(price: Long) {
        val viewModel = fragment.topUpViewModel
        viewModel.selectedPrice = price
        viewModel.amountSelected = true
        viewModel.updateNextButton()
        val picker = fragment.requireView().findViewById<CoinAmountPicker>(R.id.coinAmountPicker)
        picker.findViewById<TextView>(R.id.tvKacangAmount).text = formatAmount(viewModel.products.value?.find { it.price == price }?.amount ?: 0)
        picker.updateChips(picker.state)
    }
}

/** A payment method chosen (its code and vendor): Next shows once an amount is chosen too. */
class PaymentSelectionListener(private val fragment: TopUpMainFragment) : (String, String) -> Unit {
    override fun invoke(code: String, vendor: String) {
        val viewModel = fragment.topUpViewModel
        viewModel.selectedMethod = code
        viewModel.methodSelected = true
        viewModel.updateNextButton()
    }
}

/** A payment method button tapped: it becomes the picker's selection, which is drawn again. */
class PaymentMethodClickHandler(private val configurer: ButtonConfigurer) : (String, String) -> Unit {
    override fun invoke(title: String, subtitle: String) {
        configurer.picker.selectedId = configurer.product.productCode
        configurer.state.onMethodSelected?.invoke(title, subtitle)
        configurer.picker.bindProducts(configurer.state)
        (configurer.picker.adapter.value as ChatListAdapter).notifyAdapterDataSetChanged()
    }
}

/** Makes and fills the payment method buttons from their state. */
object ButtonViewBinder : ItemFactory, ItemBinder {
    override fun createView(ctx: Context, parent: ViewGroup?): View = PaymentMethodButton(ctx, null)
        .apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }

    override fun bind(view: View, ctx: BindingContext) {
        val state = ctx.state!!.state as PaymentMethodButton.PaymentMethodButtonState
        view.findViewById<TextView>(ViewIds.tvTitle).text = state.title
        view.findViewById<TextView>(ViewIds.tvSubtitle).text = state.subtitle
        state.iconRes?.let { view.findViewById<ImageView>(ViewIds.ivIcon).setImageResource(it) }
        view.setBackgroundColor(if (state.selected) ColorPalette.chipActiveColor else ColorPalette.chipInactiveColor)
        view.setOnClickListener { state.onSelected?.invoke(state.title, state.subtitle) }
    }
}
