/*
 * Shows the top-up screen: a spinner while the shared view model is loading, otherwise a coin
 * amount picker, a payment method picker and a next button. Changes to the view model's loading
 * flag and products list both rerun render, which rebuilds both pickers from the current products.
 * A separate observer shows or hides the next button. The view model is scoped to the activity, so
 * its state outlives this fragment, and the flow resets it on the way to checkout. navController
 * is set in onViewCreated before any observer that can trigger render is registered.
 */
package com.nortano.android.screens.topup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.nortano.android.R
import com.nortano.android.goxui.component.CoinAmountPicker
import com.nortano.android.goxui.component.PaymentMethodPicker
import com.nortano.android.screens.common.DefaultToolbarActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseFragment
import unnamed.CoinSelectionListener
import unnamed.DimensionUtils
import unnamed.PaymentSelectionListener
import unnamed.Product
import unnamed.Titled
import unnamed.TopUpViewModel
import unnamed.hide
import unnamed.makeInvisible
import unnamed.show
import unnamed.navigateSafely
import unnamed.navigateToRoute
import unnamed.show

class TopUpMainFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated; the next button's click handler reads it, so it must be set
     * before render runs.
     */
    private lateinit var navController: NavController

    /**
     * Scoped to the hosting activity rather than this fragment, so its values survive this
     * fragment's view being destroyed.
     */
    private val viewModel by activityViewModels<TopUpViewModel>()

    init {
        layoutResId = R.layout.fragment_topup_main
        setScreenName("top_up_main")
    }

    /**
     * This observer and the products observer both ignore the emitted value; render reads the
     * current loading and products values itself.
     */
    private val loadingObserver = Observer<Boolean> {
        render()
    }

    private val pickersObserver = Observer<List<Product>> {
        render()
    }

    /**
     * Keeps one product per distinct key, taking the first one met, and groupBy keeps keys in
     * order of first appearance. With prices 10, 10 and 20, the result holds the first and third
     * products. A null list yields an empty result.
     */
    private fun firstOfEachGroup(
            products: List<Product>?,
            key: (Product) -> Any
    ) = products.orEmpty()
            .groupBy(key)
            .map { it.value.first() }

    /**
     * Posts its work to the main dispatcher and reads loading and products when it runs, not when
     * the observer fired.
     */
    fun render() = launch(Dispatchers.Main) {
        // A null loading value counts as not loading, so the pickers are built.
        if (viewModel.loading.value == true){
            requireView().findViewById<SpinKitView>(R.id.loadingSpinner).show()
            requireView().findViewById<ConstraintLayout>(R.id.clContainer).hide()
        } else {
            requireView().findViewById<SpinKitView>(R.id.loadingSpinner).hide()
            requireView().findViewById<ConstraintLayout>(R.id.clContainer).show()
            requireView().findViewById<CoinAmountPicker>(R.id.coinAmountPicker).apply {
                // Resets the shown amount to 0 on every render, including reruns after products
                // change.
                findViewById<TextView>(R.id.tvKacangAmount).text = "0"
                updateChips(state.apply {
                        // One chip per distinct price.
                        amounts = firstOfEachGroup(viewModel.products.value, Product::price)
                        onAmountSelected = CoinSelectionListener(this@TopUpMainFragment)
                })
            }
            requireView().findViewById<PaymentMethodPicker>(R.id.paymentMethodPicker).apply {
                bindProducts(state.apply {
                        // One method per distinct product code.
                        products = firstOfEachGroup(viewModel.products.value, Product::productCode)
                        onMethodSelected = PaymentSelectionListener(this@TopUpMainFragment)
                })
            }
            requireView().findViewById<MaterialButton>(R.id.btnNext).apply {
                text = DimensionUtils.getString(R.string.text_next)
                setOnClickListener {
                    navController.navigateSafely(R.id.navigate_to_checkout)
                    // Cleared after navigating because the activity-scoped view model would
                    // otherwise still hold these values when this screen is shown again.
                    viewModel.apply {
                        loading.value = false
                        nextButtonVisible.value = false
                        amountSelected = false
                        methodSelected = false
                    }
                }
            }
        }
    }

    /**
     * Only nextButtonVisible drives this; render never changes the button's visibility itself.
     */
    private val buttonVisibilityObserver = Observer<Boolean> {
        requireView().findViewById<MaterialButton>(R.id.btnNext).also { button ->
            if (it) button.show() else button.makeInvisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        (activity as? Titled)?.getPendingDestination()?.let { destination ->
            if (destination.isNotBlank()) {
                // a pending destination from the activity replaces this screen
                navController.navigateToRoute(destination)
                (activity as? Titled)?.setPendingDestination(null)
                // Returning here skips the toolbar setup and all observer registration, so nothing
                // renders for this view.
                return
            }
        }

        (activity as DefaultToolbarActivity).also {
            it.setToolbarTitle(R.string.topup_kacang_title)
            // Passes "1" and "3" as format arguments, where the success screen passes "3" and "3"
            // to the same string.
            it.setSubtitle(DimensionUtils.getFormattedString(R.string.topup_kacang_subtitle, "1", "3"))
        }

        viewModel.loading.observe(viewLifecycleOwner, loadingObserver)

        viewModel.products.observe(viewLifecycleOwner, pickersObserver)

        viewModel.nextButtonVisible.observe(viewLifecycleOwner, buttonVisibilityObserver)

        // load products only when none are present yet
        if (viewModel.products.value.isNullOrEmpty()) {
            // The observers are registered first, and LiveData hands an already loaded list to a
            // newly active observer, so a returning screen renders existing products without
            // reloading.
            viewModel.loadProducts()
        }
    }
}
