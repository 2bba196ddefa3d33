package unnamed

import android.app.Activity
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** A permission request: [subscribe] runs it, and a failure goes to the handler [subscribeError] is given. */
class Permissions private constructor(private val requestCode: Int) {
    private var error: RuntimeException? = null

    fun subscribe(action: (Int) -> Unit) = apply {
        try {
            action(requestCode)
        } catch (e: RuntimeException) {
            error = e
        }
    }

    fun subscribeError(handler: (Throwable) -> Unit) {
        error?.let(handler)
    }

    companion object {
        @JvmStatic
        fun request(requestCode: Int) = Permissions(requestCode)
    }
}

/** The activity that asks; the answer comes to it with the request code REQUEST_TAG. */
class ActivityPermissions(val activity: Activity) {
    companion object {
        const val REQUEST_TAG = 2001
    }
}

/** Asks for those of the permissions not granted yet. */
class PermissionRequestMapper(private val permissions: ActivityPermissions, private val names: Array<String>) : (Int) -> Unit {
    override fun invoke(requestCode: Int) {
        val missing = names.filter { ContextCompat.checkSelfPermission(permissions.activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) ActivityCompat.requestPermissions(permissions.activity, missing.toTypedArray(), requestCode)
    }
}

object PermissionErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.w("Permissions", error)
    }
}
