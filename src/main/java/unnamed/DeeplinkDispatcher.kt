package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.airbnb.deeplinkdispatch.DeepLink
import com.airbnb.deeplinkdispatch.DeepLinkEntry
import com.airbnb.deeplinkdispatch.Parser
import com.nortano.android.deeplink.DeeplinkRouter

/**
 * The routes of DeeplinkRouter's @DeepLink methods, listed as DeepLinkDispatch's processor lists
 * them (the annotation is kept only in the source); fixed paths are tried before placeholders.
 */
class DeeplinkModuleLoader : Parser {
    private val entries = listOf(
        "https://site.example/privacy" to "navigateToAccount",
        "https://site.example/terms" to "navigateToAccount",
        "https://site.example/contact" to "navigateToAccount",
        "https://site.example/users/clips/{id}" to "navigateToClipsView",
        "https://site.example/clips/tag/{key_hashtag}" to "navigateToExploreClips",
        "https://site.example/users/invoices/{id}" to "navigateToSuccessPayment",
        "https://site.example/{username}" to "navigateToStreaming",
    ).map { (uri, name) -> DeepLinkEntry(uri, DeepLinkEntry.Type.METHOD, DeeplinkRouter::class.java, name) }

    override fun parseUri(uri: String): DeepLinkEntry? = entries.find { it.matches(uri) }
}

/**
 * Opens what the activity's link routes to: the route's back stack, whose last screen gets the
 * link's parameters, the link (deep_link_uri) and is_deep_link_flag.
 */
class DeeplinkDispatcher(private val loader: Parser) {
    fun dispatchFrom(activity: Activity) {
        val uri = activity.intent.data?.toString() ?: return
        val entry = loader.parseUri(uri) ?: return
        val extras = Bundle(activity.intent.extras ?: Bundle())
        entry.getParameters(uri).forEach { (key, value) -> extras.putString(key, value) }
        extras.putString(DeepLink.URI, uri)
        extras.putBoolean(DeepLink.IS_DEEP_LINK, true)
        val stack = entry.activityClass.getMethod(entry.method, Context::class.java, Bundle::class.java).invoke(null, activity, extras) as TaskStackBuilder
        stack.editIntentAt(stack.intentCount - 1)?.putExtras(extras)
        stack.startActivities()
    }
}
