package unnamed

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import com.nortano.android.screens.webview.AccountWebViewFragment
import com.nortano.android.screens.webview.GeneralWebViewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Opens the page in the web view, links included. */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.openPage(url: String?) {
    webViewClient = WebViewClient()
    settings.javaScriptEnabled = true
    loadUrl(url.orEmpty())
}

/** Loads the account page's "url" argument, or the deep link that opened the account screen. */
class AccountWebViewCoroutine(private val fragment: AccountWebViewFragment, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (fragment.findCachedViewById(ViewIds.webView) as WebView)
        .openPage(fragment.arguments?.getString("url") ?: fragment.requireActivity().intent.getStringExtra("deep_link_uri"))
}

/** Loads the activity's "url" extra. */
class GeneralWebViewCoroutine(private val activity: GeneralWebViewActivity, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = (activity.findCachedViewById(ViewIds.webView) as WebView).openPage(activity.intent.getStringExtra("url"))
}
