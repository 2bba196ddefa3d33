package unnamed

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.nortano.android.goxui.single.GoxTextInput
import com.nortano.android.screens.topup.CheckoutFragment
import com.nortano.android.screens.topup.TopUpSuccessFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An Indonesian mobile number: 8 and 8 to 12 more digits, after 0, 62 or +62 (or nothing). */
fun isValidPhone(phone: String?) = phone != null && Regex("(\\+62|62|0)?8\\d{7,11}").matches(phone.trim())

/** Shows the balance the paid invoice left, and keeps it as the stored balance. */
fun showResult(fragment: TopUpSuccessFragment) {
    val user = ViewModelProvider(fragment).get(TopUpSuccessViewModel::class.java).userInfo.value ?: return
    UserPrefs.getPrefs().put("user_coin", user.coin)
    fragment.requireView().findViewById<TextView>(ViewIds.tvCoinAmount).text = formatAmount(user.coin ?: 0)
}

/** The typed phone number marks the field valid or not. */
class NumberChangedCoroutine(private val fragment: CheckoutFragment, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        fragment.requireView().findViewById<GoxTextInput>(ViewIds.etPhoneNumber).setValid(isValidPhone(CheckoutFragment.viewModelOf(fragment).phoneNumber))
}
