/*
 * Click handler for the follow button. When the streamer and its user id are non-null, it gets the
 * profile fragment's view model and launches FollowUserCoroutine with that id on the main
 * dispatcher. Otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class FollowClickListener implements View.OnClickListener {
    public final ChatUser val$streamer;
    public final StreamerProfileRenderCoroutine val$coroutine;

    public FollowClickListener(ChatUser streamer, StreamerProfileRenderCoroutine coroutine) {
        this.val$streamer = streamer;
        this.val$coroutine = coroutine;
    }

    @Override
    public final void onClick(View view) {
        String userId;
        ChatUser streamer = this.val$streamer;
        if (streamer != null && (userId = streamer.userId) != null) {
            StreamerProfileViewModel viewModel = StreamerProfileFragment.access$getViewModel$p(this.val$coroutine.fragment);
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(userId, "userId");
            // Launching in the view model's scope cancels the request if the view model is
            // cleared.
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), null, new FollowUserCoroutine(viewModel, userId, null), 2, null);
        }
    }
}
