// Stands in for the kotlinx.android.synthetic accessors (Kotlin 1's android-extensions plugin,
// gone in Kotlin 2) of layout fragment_checkout: each finds its view by id.
package kotlinx.android.synthetic.main.fragment_checkout

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton
import com.nortano.android.R
import com.nortano.android.goxui.component.CheckoutTotalDetail
import com.nortano.android.goxui.single.GoxTextInput

/**
 * Unlike the android-extensions plugin, which caches views and gives null when the fragment has no
 * view, these getters search on each access and throw then.
 */
val Fragment.btnCheckout: MaterialButton get() = view!!.findViewById(R.id.btnCheckout)
val Fragment.btnLoadingSpinner: SpinKitView get() = view!!.findViewById(R.id.btnLoadingSpinner)
val Fragment.loadingSpinner: SpinKitView get() = view!!.findViewById(R.id.loadingSpinner)
val Fragment.clContainer: ConstraintLayout get() = view!!.findViewById(R.id.clContainer)
val Fragment.tvPaymentMethodTitle: TextView get() = view!!.findViewById(R.id.tvPaymentMethodTitle)
val Fragment.tvKacangAmount: TextView get() = view!!.findViewById(R.id.tvKacangAmount)
val Fragment.ivPaymentMethod: ImageView get() = view!!.findViewById(R.id.ivPaymentMethod)
val Fragment.priceDetail: CheckoutTotalDetail get() = view!!.findViewById(R.id.priceDetail)
val Fragment.etPhoneNumber: GoxTextInput get() = view!!.findViewById(R.id.etPhoneNumber)
val Fragment.tvInfo: TextView get() = view!!.findViewById(R.id.tvInfo)
