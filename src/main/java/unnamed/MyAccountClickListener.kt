package unnamed

import android.app.Activity
import android.view.View
import com.nortano.android.screens.account.AccountActivity

/** The toolbar's avatar opens the account screen; HomeActivity handles its result (request 101). */
class MyAccountClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.launchActivityForResult(AccountActivity::class, 101)
}
