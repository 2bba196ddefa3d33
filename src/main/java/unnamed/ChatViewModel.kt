package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The live event's chat and sticker drawer, shared by the streaming screen's fragments: the
 * messages, the stickers on offer and the outcome of a gift.
 */
class ChatViewModel : BaseViewModel() {
    /** The streamer's username. */
    @JvmField var eventId: String? = null
    /** The streamer's channel, where messages and gifts go. */
    @JvmField var streamerId: String? = null
    var itemId: String? = null
    var pendingChatTab = false
    /** The viewer count as the stream screen shows it. */
    @JvmField val viewerCount = MutableLiveData<String>()

    val messages = MutableLiveData<List<ChatMessage>>()
    val pinnedMessage = MutableLiveData<ChatMessage?>()
    /** True once the chat is open. */
    val flag = MutableLiveData<Boolean>()
    val loading = MutableLiveData(false)
    @JvmField val stickers = MutableLiveData<List<Sticker>>(emptyList())
    /** Whether the last gift went through. */
    val successState = MutableLiveData<Boolean>()

    private val service get() = ApiClient.retrofit.create(StreamingService::class.java)

    fun loadChatMessages(streamerName: String?) = viewModelScope.launch {
        flag.value = true
        val response = service.getMessages(streamerName).awaitResult()
        if (response.isSuccessful) messages.value = response.apiData?.items
        // The stream's pinned message comes with the chat, in its meta.
        pinnedMessage.value = ApiClient.gson.fromJson(response.apiData?.meta?.get("pinned"), ChatMessage::class.java)
    }

    suspend fun loadStickers() {
        val response = service.getStickers().awaitResult()
        if (response.isSuccessful) stickers.value = response.apiData?.items
    }

    /** After a gift: the coins it cost leave the balance the drawer shows (user_coin). */
    suspend fun syncSuccess() {
        successState.value = false
        FollowingsRepository().getUserInfo(UserPrefs.getUserId()).apiData?.data?.coin?.let { UserPrefs.getPrefs().put("user_coin", it) }
    }
}
