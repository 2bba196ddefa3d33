package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Join: the user's game username joins the channel's mabar queue. */
class PlaygroundActionHandler(private val fragment: PlaygroundFragment) : (View, String) -> Unit {
    override fun invoke(view: View, joinCode: String) {
        val viewModel = fragment.playgroundViewModel
        viewModel.viewModelScope.launch { JoinMabarJob(viewModel, viewModel.mabarInfoData.value?.id, joinCode).run() }
    }
}
