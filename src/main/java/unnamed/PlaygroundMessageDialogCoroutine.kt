/*
 * Shows the playground message dialog one second after it is called, with the activity's
 * playgroundMessage stored in the dialog arguments. The class wraps an activity as a suspend block
 * that runs this same step.
 */
package unnamed

import androidx.core.os.bundleOf
import com.nortano.android.screens.playground.PlaygroundMessageHolderActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun PlaygroundMessageHolderActivity.showPlaygroundMessageDialog() {
    delay(1000)
    PlaygroundMessageDialog().apply {
        arguments = bundleOf("key_playground_message" to playgroundMessage)
    }.show(supportFragmentManager, "playground_message")
}

class PlaygroundMessageDialogCoroutine(private val activity: PlaygroundMessageHolderActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: PlaygroundMessageHolderActivity, completion: Continuation<*>?) : this(activity)

    /**
     * The scope argument is not used, so only the activity decides what runs.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.showPlaygroundMessageDialog()
}
