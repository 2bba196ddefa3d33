/*
 * Shows a live chat list with an input row, a loading spinner and a pinned-message panel, all
 * driven by a chat view model shared with the activity. onViewCreated copies streamer details from
 * the shared streaming view model into the chat view model. It then observes messages, the pinned
 * message and the flag, and asks for the messages. Each message or flag change calls render.
 * render either swaps the input for the spinner or rebuilds every list item from the current
 * messages and submits them. The pinned panel expands when bound or tapped and collapses itself
 * ten seconds later through a cancellable job.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.github.ybq.android.spinkit.SpinKitView
import com.nortano.android.R
import com.nortano.android.goxui.single.GoxChatSticker
import com.nortano.android.goxui.single.GoxChatText
import java.util.concurrent.TimeUnit
import com.mikepenz.fastadapter.items.AbstractItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatRoomFragment : BaseFragment(R.layout.fragment_chat) {

    private val chatViewModel: ChatViewModel by activityViewModels()
    private val argsViewModel: StreamingSharedViewModel by activityViewModels()

    /**
     * Cleared in onDestroyView, so a recreated view gets a fresh adapter tied to its own
     * RecyclerView instead of the old one.
     */
    private var boundAdapter: ChatListAdapter? = null

    /**
     * Built on first use for each view from requireView(), so it must not be touched before the
     * view exists. The first access is the render() call in onViewCreated.
     */
    private val adapter: ChatListAdapter
        get() = boundAdapter ?: AdapterFactory.create(
            requireContext(),
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView),
            true,
            isInteractiveChat(),
        ).also { boundAdapter = it }
    /**
     * One list instance is reused by every render: it is cleared, refilled from the messages and
     * submitted again.
     */
    private val chatItems: MutableList<AbstractItem<*, *>> = mutableListOf()
    /**
     * Switched by the scroll controller's callbacks; render scrolls to the newest item only while
     * this is true.
     */
    var autoScrollEnabled: Boolean = true
    /**
     * Added as a scroll listener on the RecyclerView in onViewCreated, so the user's scrolling
     * decides when auto-scroll stops and resumes.
     */
    @JvmField val autoScrollController = AutoScrollController(
        onDisable = { autoScrollEnabled = false },
        onEnable = { autoScrollEnabled = true },
    )

    /**
     * Reacts only to the "remove_chat_focus" action and only when the chat has its own input; the
     * view may already be gone, hence the null-safe lookup. It is unregistered in onDestroy.
     */
    @JvmField val removeFocusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {

            if (intent.action == "remove_chat_focus" && isInteractiveChat()) {
                view?.findViewById<EditText>(ViewIds.etChat)?.clearFocus()
            }
        }
    }

    /**
     * Mirrors the pinned panel's state: true after collapsePinnedChat, false after
     * expandPinnedChat.
     */
    @JvmField var pinnedCollapsed: Boolean = true
    /**
     * Holds the pending auto-collapse. It starts as a bare Job so cancel() can be called before
     * the first expand.
     */
    private var pinnedJob: Job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With resize mode the window shrinks when the keyboard opens, so the input row stays
        // above it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDestroyView() {
        // The adapter getter calls requireView, so dropping the reference here keeps it from
        // outliving this view.
        boundAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(removeFocusReceiver)
        super.onDestroy()
    }

    private val chatListObserver = Observer<List<ChatMessage>> { messages ->
        render()
    }

    private val pinnedChatObserver = Observer<ChatMessage?> { message ->
        bindPinnedChat(this, message)
    }

    private val flagObserver = Observer<Boolean> {
        render()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This first render runs before the observers are attached; it sets input or spinner from
        // current values and builds the adapter.
        render()

        chatViewModel.eventId = argsViewModel.getStreamerName()
        chatViewModel.streamerId = argsViewModel.getStreamerChannelId()
        chatViewModel.itemId = argsViewModel.getStreamerStatus()?.itemId

        // The observers are tied to viewLifecycleOwner, so they stop with the view. Both the
        // messages and the flag lead to a full render.
        chatViewModel.messages.observe(viewLifecycleOwner, chatListObserver)
        chatViewModel.pinnedMessage.observe(viewLifecycleOwner, pinnedChatObserver)
        chatViewModel.flag.observe(viewLifecycleOwner, flagObserver)
        chatViewModel.loadChatMessages(argsViewModel.getStreamerName())
        CoroutineUtils.launch(this, null, null, ChatSetupLambda(this, null), 3, null)
        // Removing the item animator means each full resubmit shows its changes without per-item
        // animations.
        launch(Dispatchers.Main) {
            requireView().findViewById<RecyclerView>(ViewIds.recyclerView).apply {
                addOnScrollListener(autoScrollController)
                itemAnimator = null
            }
        }
    }

    private fun isChatEnabled(): Boolean {
        // A null flag counts as disabled.
        return chatViewModel.flag.value == true
    }

    /**
     * Launches on Main. When the chat is enabled and the message list is null or empty, it shows
     * the spinner and returns, because isEmpty() != false is also true for null. Otherwise it
     * shows the input and rebuilds the items.
     */
    fun render() = launch(Dispatchers.Main) {
        // While the chat is enabled but no messages have arrived yet, show the spinner instead of the input
        if (isChatEnabled() && chatViewModel.messages.value?.isEmpty() != false) {
            view?.findViewById<EditText>(ViewIds.etChat)?.hide()
            view?.findViewById<ImageButton>(ViewIds.btnSticker)?.hide()
            view?.findViewById<SpinKitView>(ViewIds.loadingSpinner)?.show()

            // Returning here leaves the list items and the adapter as they were.
            return@launch
        } else {
            view?.findViewById<EditText>(ViewIds.etChat)?.show()
            view?.findViewById<ImageButton>(ViewIds.btnSticker)?.show()
            view?.findViewById<SpinKitView>(ViewIds.loadingSpinner)?.hide()
        }
        withContext(Dispatchers.Main) {
            // Items are rebuilt from scratch, so the list always matches the current messages in
            // their order.
            chatItems.clear()
            // Messages whose type is not Text, Sticker or StickerText add no item.
            chatViewModel.messages.value?.map { message ->
                synchronized(this@ChatRoomFragment) {
                    when (message.type) {
                        "Text" -> {
                            val config = GoxChatText.ChatTextState().apply { bindChatText(message) }
                            val item = BindingContext(GoxChatText.classTag, ChatTextViewFactory)
                            item.setBinder(ChatTextBinder<View>(config))
                            // The identifier comes from the message id's hash, so the same message
                            // keeps the same identifier across renders.
                            item.withIdentifier(message.id.hashCode().toLong())
                            chatItems += item
                        }

                        "Sticker", "StickerText" -> {
                            // StickerText goes through the sticker path too; the sticker state
                            // simply holds the whole message.
                            val config = GoxChatSticker.ChatStickerState().apply {
                                item = message
                            }
                            val item = BindingContext(GoxChatSticker.classTag, ChatStickerViewFactory)
                            item.setBinder(GoxChatStickerBinder<View>(config))
                            item.withIdentifier(message.id.hashCode().toLong())
                            chatItems += item
                        }

                        else -> {}
                    }
                }
            }
            // Reading adapter here creates it for this view if it does not exist yet.
            val viewAdapter = adapter
            viewAdapter.submitList(chatItems)
            // The count check keeps the target position from being -1. With 12 items, for example,
            // it scrolls to position 11.
            if (viewAdapter.adapterItemCount > 0) {
                if (autoScrollEnabled) {
                    view?.findViewById<RecyclerView>(ViewIds.recyclerView)
                        ?.smoothScrollToPosition(viewAdapter.adapterItemCount - 1)
                }
            }
        }
    }

    /** The chat's own input: for a signed-in user only. */
    fun isInteractiveChat() = UserPrefs.hasUserToken()

    /**
     * Returns null once the view has been destroyed.
     */
    fun getViewById(id: Int): View? = view?.findViewById(id)

    fun shouldPadTextInput() = isLandscape(this)

    /**
     * All text styling is handed to ChatTextStyler, built from this fragment and the message.
     */
    private fun GoxChatText.ChatTextState.bindChatText(message: ChatMessage) {
        ChatTextStyler(this@ChatRoomFragment, message).invoke(this)
    }

    companion object {
        @JvmStatic
        fun chatViewModelOf(fragment: ChatRoomFragment) = fragment.chatViewModel

        /** Over a landscape player the chat is fullscreen: the system bars show only while typing. */
        @JvmStatic
        fun isFullscreenEnabled(fragment: ChatRoomFragment) = isLandscape(fragment)

        /**
         * Reads the display rotation: 90 and 270 count as landscape, while 0 and 180 do not.
         */
        private fun isLandscape(fragment: ChatRoomFragment) =
            (fragment.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation.let {
                it == Surface.ROTATION_90 || it == Surface.ROTATION_270
            }

        /**
         * A null message hides the panel. A non-null one shows it, styles it, fills in author and
         * text, wires the taps and expands it, which starts the ten-second collapse timer.
         */
        private fun bindPinnedChat(service: ChatRoomFragment, pinnedMessage: ChatMessage?) {
            if (pinnedMessage != null) {
                val layout = service.requireView().findViewById<View>(ViewIds.layoutPinnedChat).apply { show() }
                val wm = service.requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = wm.defaultDisplay
                // Only in landscape, the margins change. The top margin comes from x2 and the
                // right margin from x4 when those sizes exist, otherwise from the layout's own
                // padding. Left and bottom copy the padding.
                if (display.rotation == Surface.ROTATION_90 || display.rotation == Surface.ROTATION_270) {
                    val x4 = SizeClass.x4
                    val x2 = SizeClass.x2
                    (layout.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        setMargins(
                            layout.paddingLeft,
                            x2?.sizeBytes ?: layout.paddingTop,
                            x4?.sizeBytes ?: layout.paddingRight,
                            layout.paddingBottom,
                        )
                    }
                }
                // The background is a filled rounded rectangle with a 3dp corner radius and a 1dp
                // border.
                val rectShape =
                    GradientDrawable().apply {
                        setColor(ContextCompat.getColor(service.requireContext(), R.color.pinned_chat_background))
                        cornerRadius = DimensionUtils.dpToPx(3).toFloat()
                        setStroke(DimensionUtils.dpToPx(1), ColorPalette.borderColor)
                    }
                layout.background = rectShape

                val pinnedUserName =
                    service.requireView().findViewById<TextView>(ViewIds.tvPinnedAuthor)
                pinnedUserName.apply {
                    // A missing user or username fills the template with an empty string.
                    text = DimensionUtils.getFormattedString(
                        R.string.pinned_chat_username_template,
                        pinnedMessage.user?.username.orEmpty(),
                    )
                    compoundDrawablePadding = SizeClass.x2.sizeBytes
                    val drawable = ContextCompat.getDrawable(
                        service.requireContext(),
                        R.drawable.ic_pinned_chat_min
                    )
                    setCompoundDrawablesWithIntrinsicBounds(
                        drawable?.resizeDrawable(
                            service.requireContext(), DimensionUtils.dpToPx(10), DimensionUtils.dpToPx(10)
                        ), null, null, null
                    )
                }

                val textView = service.requireView().findViewById<TextView>(ViewIds.chatText)
                textView.bindChatMessage(pinnedMessage, true)
                // Tapping either the panel or its text expands it again, which also restarts the
                // collapse timer.
                service.requireView().findViewById<View>(ViewIds.layoutPinnedChat)
                    .setOnClickListener { service.expandPinnedChat() }
                service.requireView().findViewById<TextView>(ViewIds.chatText)
                    .setOnClickListener { service.expandPinnedChat() }
                // Every newly bound pinned message starts out expanded.
                service.expandPinnedChat()
            } else {
                service.requireView().findViewById<View>(ViewIds.layoutPinnedChat).hide()
            }
        }
    }


    /**
     * Cancelling first drops any pending timer when this is called from outside the job. It then
     * shows a single line and hides the author.
     */
    fun collapsePinnedChat() {
        pinnedJob.cancel()

        val textView = requireView().findViewById<TextView>(ViewIds.chatText)
        textView.maxLines = 1
        textView.isSingleLine = true

        val pinnedUserName = requireView().findViewById<TextView>(ViewIds.tvPinnedAuthor)
        pinnedUserName.hide()
        pinnedCollapsed = true
    }

    fun expandPinnedChat() {
        val textView = requireView().findViewById<TextView>(ViewIds.chatText)
        textView.show()
        // Int.MAX_VALUE lifts the line limit, so the whole message shows.
        textView.maxLines = Int.MAX_VALUE
        textView.isSingleLine = false

        val pinnedUserName = requireView().findViewById<TextView>(ViewIds.tvPinnedAuthor)
        pinnedUserName.show()
        pinnedCollapsed = false

        // The earlier timer is cancelled so only the latest expand schedules a collapse. The job
        // runs in the view lifecycle scope, so it ends with the view.
        pinnedJob.cancel()
        pinnedJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Ten seconds equals 10,000 ms before the panel collapses.
            delay(TimeUnit.SECONDS.toMillis(10))
            collapsePinnedChat()
        }
    }
}
