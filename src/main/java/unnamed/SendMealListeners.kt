package unnamed

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.nortano.android.goxui.component.SendMealLayout
import com.nortano.android.goxui.single.GoxSticker
import kotlinx.coroutines.launch

/** The confirmation's sticker: the chosen one, at the row's size. */
class StickerConfigBinder(private val params: SendMealLayout.SendMealParams) : (GoxSticker.StickerState) -> Unit {
    override fun invoke(state: GoxSticker.StickerState) {
        state.width = params.sizeBytes
        state.sticker = params.sticker
    }
}

/** Send: the typed message goes to onConfirm. */
class SendMealClickListener(private val layout: SendMealLayout, private val params: SendMealLayout.SendMealParams) : View.OnClickListener {
    override fun onClick(view: View) {
        params.onConfirm?.invoke((layout.findCachedView(ViewIds.etMessage) as EditText).text.toString())
    }
}

class CancelClickListener(private val params: SendMealLayout.SendMealParams) : View.OnClickListener {
    override fun onClick(view: View) {
        params.onCancel?.invoke()
    }
}

/** Sends the chosen sticker as one gift to the stream, through the chat's view model. */
class MealClickListener(private val configurator: MealLayoutConfigurator) : (String) -> Unit {
    override fun invoke(message: String) {
        val viewModel = ViewModelProvider(configurator.selectable.requireActivity()).get(ChatViewModel::class.java)
        viewModel.viewModelScope.launch { SendGiftMessageCoroutine(viewModel, configurator.item.id, "1").run() }
    }
}

/** Cancel: back to the sticker grid. */
class MealDismissListener(private val configurator: MealLayoutConfigurator) : () -> Unit {
    override fun invoke() {
        configurator.selectable.render()
    }
}
