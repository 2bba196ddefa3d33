/*
 * Observer with two behaviours selected by kind. Kind 0 formats a viewer count into the viewer
 * label for the current orientation. Kind 1 shows a message as a snackbar and then launches
 * MessageHandledJob in the view model's scope.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.nortano.android.R;

public final class ViewersObserver<T> implements Observer {
    public final int kind;
    public final Object fragment;

    public ViewersObserver(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            String message = (String) value;
            // Null messages are ignored, so neither the snackbar nor the job runs.
            if (message != null) {
                StreamFragment.showSnackbar((StreamFragment) this.fragment, message);
                StreamingSharedViewModel viewModel = ((StreamFragment) this.fragment).getPlayerViewModel();
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new MessageHandledJob(viewModel, null), 3, null);
            }
            return;
        }

        String viewers = (String) value;
        // Holds the fragment's lock while the text is built and written.
        synchronized ((StreamFragment) this.fragment) {
            String formatted;
            // A null count, or a null result from formatCount, is shown as 0.
            if (viewers == null || (formatted = ViewExtensionsKt.formatCount(viewers)) == null) {
                formatted = "0";
            }

            String text = DimensionUtils.getFormattedString(
                    R.string.text_viewers_template,
                    new Object[]{formatted});

            // Only the label for the current orientation is updated.
            if (StreamFragment.isLandscapeMode((StreamFragment) this.fragment)) {
                TextView landscapeViewers = (TextView) ((StreamFragment) this.fragment).findChildView(ids.tvLandscapeViewers);
                if (landscapeViewers != null) {
                    landscapeViewers.setText(text);
                }
            } else {
                TextView portraitViewers = (TextView) ((StreamFragment) this.fragment).findChildView(ids.tvViewers);
                if (portraitViewers != null) {
                    portraitViewers.setText(text);
                }
            }
        }
    }
}
