package unnamed

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.Locale

/**
 * View text scanning helpers.
 *
 * Collects texts and indicator strings from views and matches them against keys.
 */
object ViewTextScanner {

    /**
     * Collects texts from sibling views within the same parent.
     *
     * @param view The view to start from
     * @return List of text strings from sibling views
     */
    @JvmStatic
    fun collectSiblingTexts(view: View): List<String>? {
        if (CrashGuard.isDisabled(ViewTextScanner::class.java)) return null
        try {
            val siblingTexts = mutableListOf<String>()
            ViewHierarchy.getParentViewGroup(view)?.let { parent ->
                for (child in ViewHierarchy.getChildren(parent)) {
                    // Identity comparison skips the starting view, so only its siblings' texts are
                    // gathered.
                    if (view !== child) {
                        // If a child's scan returns null, the !! throws. The catch below then
                        // reports it and the whole result becomes null.
                        siblingTexts.addAll(collectTexts(child)!!)
                    }
                }
            }
            return siblingTexts
        } catch (t: Throwable) {
            CrashGuard.report(t, ViewTextScanner::class.java)
            return null
        }
    }

    /**
     * Collects searchable indicator strings from a view.
     * Gathers hint text, tag, content description and the resource entry name.
     *
     * @param view The view to collect indicators from
     * @return List of lowercase indicator strings for pattern matching
     */
    @JvmStatic
    fun collectIndicators(view: View): List<String>? {
        if (CrashGuard.isDisabled(ViewTextScanner::class.java)) return null
        try {
            val allIndicators = mutableListOf<String>()

            allIndicators.add(ViewHierarchy.getHintText(view))

            view.tag?.toString()?.let { allIndicators.add(it) }
            view.contentDescription?.toString()?.let { allIndicators.add(it) }
            try {
                if (view.id != View.NO_ID) {
                    val resourceName = view.resources.getResourceName(view.id)
                    // Resource names look like "app:id/email_field". Only the entry after the
                    // single slash is kept, here "email_field".
                    resourceName.split("/").takeIf { it.size == 2 }?.let {
                        allIndicators.add(it[1])
                    }
                }
            } catch (e: Resources.NotFoundException) {
                // Ignore
            }

            return allIndicators.mapNotNull {
                // Drops empty strings and strings over 100 characters. collectTexts uses < 100, so
                // exactly 100 is kept here but not there.
                if (it.isNotEmpty() && it.length <= 100) {
                    it.lowercase(Locale.getDefault())
                } else null
            }
        } catch (t: Throwable) {
            CrashGuard.report(t, ViewTextScanner::class.java)
            return null
        }
    }

    /**
     * Checks if any indicator contains any of the keys.
     *
     * @param indicators List of indicator strings to search
     * @param keys List of keys to match against
     * @return true if any key is contained in any indicator
     */
    @JvmStatic
    fun containsAnyKey(indicators: List<String>, keys: List<String>): Boolean {
        if (CrashGuard.isDisabled(ViewTextScanner::class.java)) return false
        return try {
            indicators.any { indicator ->
                if (CrashGuard.isDisabled(this)) false else {
                    try {
                        // Plain case-sensitive substring match. Indicators from collectIndicators
                        // are already lowercased.
                        keys.any { key -> indicator.contains(key) }
                    } catch (t: Throwable) {
                        CrashGuard.report(t, this)
                        false
                    }
                }
            }
        } catch (t: Throwable) {
            CrashGuard.report(t, ViewTextScanner::class.java)
            false
        }
    }

    /**
     * Recursively collects text from a view hierarchy.
     * Skips EditText views.
     */
    fun collectTexts(view: View): List<String>? {
        if (CrashGuard.isDisabled(this)) return null
        return try {
            val labels = mutableListOf<String>()

            when (view) {
                is TextView -> {
                    // EditText extends TextView, so it has to be excluded inside this branch.
                    // Typed input is never collected.
                    if (view is EditText) {
                        return labels
                    }

                    val text = view.text.toString()
                    if (text.isNotEmpty() && text.length < 100) {
                        labels.add(text.lowercase(Locale.getDefault()))
                    }
                }
                else -> {
                    // Any view that is not a TextView is searched recursively. A view with no
                    // children contributes nothing.
                    for (child in ViewHierarchy.getChildren(view)) {
                        labels.addAll(collectTexts(child)!!)
                    }
                }
            }

            labels
        } catch (t: Throwable) {
            CrashGuard.report(t, this)
            null
        }
    }
}
