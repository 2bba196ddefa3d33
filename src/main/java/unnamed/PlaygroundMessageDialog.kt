/*
 * Shows a PlaygroundMessage, read from the arguments under "key_playground_message", as an alert,
 * with a refund line when it carries an amount. Dismissing it finishes the host activity.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.nortano.android.R

/** A streamer's answer to the user's mabar request; closing it closes the screen that holds it. */
class PlaygroundMessageDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = arguments?.getSerializable("key_playground_message") as? PlaygroundMessage
        // Without an amount this is empty; with one, the refund text sits on its own line below
        // the message.
        val amount = message?.amount?.let { "\n" + getString(R.string.text_mabar_refund, formatAmount(it)) }.orEmpty()
        return AlertDialog.Builder(requireContext())
            .setTitle(message?.streamer)
            .setMessage(message?.message.orEmpty() + amount)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on any dismissal, whether by the OK button or otherwise.
        activity?.finish()
    }
}
