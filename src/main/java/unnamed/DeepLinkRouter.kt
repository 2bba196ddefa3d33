/*
 * Turns the extras of a push message into an intent to open, or acts on them directly, and starts
 * in-app intents only while the app's own task is in front. resolveDeepLink branches on the "url"
 * extra. A blank value opens home, and an approved playground status sends a local refresh
 * broadcast. A rejected status starts the playground message screen directly, and any other value
 * becomes a view intent. A returned intent can be passed to startInAppIntent, which adds NEW_TASK
 * and applies the same foreground check.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.nortano.android.screens.home.HomeActivity
import com.nortano.android.screens.playground.PlaygroundMessageHolderActivity

/**
 * Returns null when extras is null or "url" is absent or not a String, and also after both
 * playground branches, since those act by themselves.
 */
fun resolveDeepLink(context: Context, extras: Bundle?): Intent? {
    extras?.let { _ ->
        (extras.get("url") as? String)?.let { objUrl ->
            return when {
                objUrl.isBlank() -> {
                    val intent = Intent(AppContextHolder.context, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    return intent
                }

                // Compares the whole string, ignoring case, so the same path with extra query
                // parameters falls through to the view-intent branch.
                objUrl.equals("playground?status=approved", ignoreCase = true) -> {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                        Intent("update_playground").putExtra(
                            "key_force_refresh", true
                        )
                    )
                    return null
                }

                objUrl.equals("playground?status=rejected", ignoreCase = true) -> {
                    val message = PlaygroundMessage()
                    message.streamer = extras.get("streamer") as? String
                    message.message = extras.get("message") as? String
                    // Push data values are strings: a missing or non-numeric amount becomes 0.
                    message.amount = (extras.get("amount") as? String)?.toLongOrNull() ?: 0

                    val playgroundIntent = Intent(
                        context, PlaygroundMessageHolderActivity::class.java
                    )
                    playgroundIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    playgroundIntent.putExtra("key_playground_message", message)
                    playgroundIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                    // Only shown while the app's own task is in the foreground
                    val mngr =
                        AppContextHolder.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    // Only the single topmost task is read; if the list is empty or its top
                    // activity is from another package, pack differs and the activity is silently
                    // not started.
                    val taskList = mngr.getRunningTasks(1)
                    val componentInfo = taskList.firstOrNull()?.topActivity
                    val pack = componentInfo?.packageName
                    if (pack == AppContextHolder.context.packageName) {
                        AppContextHolder.context.startActivity(playgroundIntent)
                    }
                    return null
                }

                else -> {
                    val i = Intent()
                    i.action = Intent.ACTION_VIEW
                    // Any other non-blank string is parsed as a Uri and left to whatever activity
                    // handles ACTION_VIEW for it.
                    i.data = Uri.parse(objUrl)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    return i
                }
            }
        }
    }

    return null
}

fun startInAppIntent(intent: Intent?) {
    intent?.let {
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Only started while the app's own task is in the foreground
        val mngr =
            AppContextHolder.context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Same foreground check as the rejected-playground branch; a null intent does nothing at
        // all.
        val taskList = mngr.getRunningTasks(1)
        val componentInfo = taskList.firstOrNull()?.topActivity
        val pack = componentInfo?.packageName
        if (pack == AppContextHolder.context.packageName) {
            AppContextHolder.context.startActivity(intent)
        }
    }
}
