/*
 * Expands the fragment's bottom sheet dialog once its view exists. A dialog that is not a
 * BottomSheetDialog is left as it is.
 */
package unnamed

import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens the profile sheet all the way once its content is filled. */
class ProfileViewCoroutine(private val fragment: DialogFragment, private val view: View?) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: DialogFragment, view: View?, completion: Continuation<*>?) : this(fragment, view)

    override suspend fun invoke(scope: CoroutineScope) {
        // A null view leaves the sheet untouched.
        if (view == null) return
        (fragment.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
