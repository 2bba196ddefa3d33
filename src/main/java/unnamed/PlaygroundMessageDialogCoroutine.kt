package unnamed

import androidx.core.os.bundleOf
import com.nortano.android.screens.playground.PlaygroundMessageHolderActivity
import kotlinx.coroutines.delay

suspend fun PlaygroundMessageHolderActivity.showPlaygroundMessageDialog() {
    // Waits a second first; cancelling during the wait shows no dialog.
    delay(1000)
    PlaygroundMessageDialog().apply {
        arguments = bundleOf("key_playground_message" to playgroundMessage)
    }.show(supportFragmentManager, "playground_message")
}
