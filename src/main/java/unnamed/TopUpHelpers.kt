package unnamed

import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.nortano.android.screens.topup.TopUpSuccessFragment

/** An Indonesian mobile number: 8 and 8 to 12 more digits, after 0, 62 or +62 (or nothing). */
fun isValidPhone(phone: String?) = phone != null && Regex("(\\+62|62|0)?8\\d{7,11}").matches(phone.trim())

/** Shows the balance the paid invoice left, and keeps it as the stored balance. */
fun showResult(fragment: TopUpSuccessFragment) {
    val user = ViewModelProvider(fragment).get(TopUpSuccessViewModel::class.java).userInfo.value ?: return
    UserPrefs.getPrefs().put("user_coin", user.coin)
    fragment.requireView().findViewById<TextView>(ViewIds.tvCoinAmount).text = formatAmount(user.coin ?: 0)
}
