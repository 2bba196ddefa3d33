package unnamed

import android.text.style.ClickableSpan
import android.view.View

/** A tappable span over the text of [ref] that runs its action. */
class ClickableRef(private val ref: Pair<String, () -> Unit>) : ClickableSpan() {
    override fun onClick(widget: View) = ref.second()
}
