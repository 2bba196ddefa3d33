/*
 * Confirmation alert. OK reads the event id from the arguments, posts a report with the reason
 * "inappropriate", then toasts the server's error or the sent message. Cancel just closes the
 * dialog.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.nortano.android.R
import kotlinx.coroutines.launch

/** Asks before reporting the live event event_id; a report goes to the backend. */
class ReportDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setMessage(R.string.text_report)
        .setPositiveButton(android.R.string.ok) { _, _ ->
            val activity = requireActivity()
            val eventId = arguments?.getString("event_id")
            // The activity's scope is used rather than the dialog's, so the request and its toast
            // outlive the dialog closing after the click.
            activity.lifecycleScope.launch {
                val response = ApiClient.retrofit.create(StreamingService::class.java).report(eventId, "inappropriate").awaitResult()
                Toast.makeText(activity, response.errorMessage ?: activity.getString(R.string.text_report_sent), Toast.LENGTH_SHORT).show()
            }
        }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
}
