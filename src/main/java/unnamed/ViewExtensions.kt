package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toBitmap
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.google.android.material.button.MaterialButton
import com.nortano.android.goxui.single.GoxTextInput
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KClass

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.setPaddingDp(left: SizeClass, top: SizeClass, right: SizeClass, bottom: SizeClass) {
    setPadding(left.sizeBytes, top.sizeBytes, right.sizeBytes, bottom.sizeBytes)
}

fun Drawable?.tintDrawable(@ColorInt color: Int): Drawable? = this?.mutate()?.apply { setTint(color) }

/** The drawable drawn at width x height pixels, for compound drawables that use intrinsic bounds. */
fun Drawable?.resizeDrawable(context: Context, width: Int, height: Int): Drawable? =
    this?.let { BitmapDrawable(context.resources, it.toBitmap(width, height)) }

fun vibrate(vibrator: Vibrator, millis: Long) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(millis)
    }
}

fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

/** A chat line: the sender's name in bold when withName, then the message. */
fun TextView.bindChatMessage(message: ChatMessage, withName: Boolean) {
    text = SpannableStringBuilder().apply {
        if (withName) append(message.user?.username.orEmpty(), StyleSpan(Typeface.BOLD), 0).append("  ")
        append(message.message.orEmpty())
    }
}

/** A colour written as #RRGGBB or #AARRGGBB. */
fun parseColor(color: String): Int = Color.parseColor(color)

/** The app's main call-to-action look: the primary colour, with light text. */
fun decorateButton(button: MaterialButton) {
    button.backgroundTintList = ColorStateList.valueOf(ColorPalette.primary)
    button.setTextColor(ColorPalette.primaryTextColor)
}

/** A count for display: 999 stays "999", 1250 is "1.2K", 3400000 is "3.4M" (rounded down); no number is "0". */
fun String?.formatCount(): String {
    val count = this?.trim()?.toLongOrNull() ?: return "0"
    if (count < 1_000) return count.toString()
    val (unit, suffix) = if (count < 1_000_000) 1_000L to "K" else 1_000_000L to "M"
    val whole = count / unit
    val tenth = count % unit * 10 / unit
    return if (tenth == 0L) "$whole$suffix" else "$whole.$tenth$suffix"
}

/** Text as shown, without the blanks around it. */
fun String.toDisplayText(): String = trim()

/** A duration in seconds as minutes and seconds: "75" is "1:15"; anything else stays as it is. */
fun String.formatDuration(): String = toLongOrNull()?.let { "%d:%02d".format(it / 60, it % 60) } ?: this

/** An amount with its thousands grouped by dots, as rupiah and coin amounts are written: 1250000 is "1.250.000". */
fun formatAmount(amount: Number): String = "%,d".format(Locale("in", "ID"), amount.toLong())

fun formatPrice(price: Number): String = "Rp " + formatAmount(price)

@JvmOverloads
fun Date.formatDate(pattern: String? = null): String =
    SimpleDateFormat(pattern ?: "dd MMM yyyy", Locale.getDefault()).format(this)

/** Each extra goes in the intent as the Parcelable or Serializable it is; null values are left out. */
fun Intent.putExtraValue(key: String, value: Any?) {
    when (value) {
        is Parcelable -> putExtra(key, value)
        is Serializable -> putExtra(key, value)
    }
}

@JvmOverloads
fun Fragment.launchActivity(cls: KClass<*>, extras: Map<String, Any?>? = null) {
    val intent = Intent(requireContext(), cls.java)
    extras?.forEach { (key, value) -> intent.putExtraValue(key, value) }
    startActivity(intent)
}

fun Activity.launchActivityForResult(cls: KClass<*>, requestCode: Int) {
    startActivityForResult(Intent(this, cls.java), requestCode)
}

fun FragmentActivity.replaceFragment(fragment: Fragment, @IdRes containerId: Int) {
    supportFragmentManager.beginTransaction().replace(containerId, fragment).commit()
}

/** Navigates only where the current destination has the action (or the id is a destination), so a second tap does not throw. */
@JvmOverloads
fun NavController.navigateSafely(@IdRes id: Int, args: Bundle? = null) {
    if (currentDestination?.getAction(id) != null || graph.findNode(id) != null) {
        navigate(id, args)
    }
}

/** Navigates to the destination whose deep link matches the uri. */
fun NavController.navigateToRoute(route: String) {
    navigate(android.net.Uri.parse(route))
}

fun Fragment.showDialog(title: String, message: String) {
    AlertDialog.Builder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/** The system share sheet, titled title, with the message and the link as the shared text. */
fun Fragment.shareText(title: String, link: String, message: String) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, title)
        .putExtra(Intent.EXTRA_TEXT, "$message\n$link")
    startActivity(Intent.createChooser(intent, title))
}

/** The icon of a payment method, by its code. */
@get:JvmName("paymentMethodIcon")
val String.paymentMethodIcon: Int
    get() = if (this == "BANK") com.nortano.android.R.drawable.ic_payment_bank else com.nortano.android.R.drawable.ic_payment_ewallet

/** The date a formatDate text shows (same pattern), or null. */
fun String.toDate(pattern: String? = null): Date? = runCatching { SimpleDateFormat(pattern ?: "dd MMM yyyy", Locale.getDefault()).parse(this) }.getOrNull()

/** The frame of a GoxTextInput field: rounded, its border in the status colour. */
fun GoxTextInput.TextInputStatus.backgroundFor(context: Context): Drawable = GradientDrawable().apply {
    val density = context.resources.displayMetrics.density
    cornerRadius = 8 * density
    setColor(ColorPalette.pickerBackground)
    setStroke(density.toInt().coerceAtLeast(1), when (this@backgroundFor) {
        GoxTextInput.TextInputStatus.SUCCESS -> ColorPalette.successColor
        GoxTextInput.TextInputStatus.WARNING -> ColorPalette.highlightColor
        GoxTextInput.TextInputStatus.ERROR -> ColorPalette.errorColor
        GoxTextInput.TextInputStatus.DISABLED -> ColorPalette.dividerColor
        GoxTextInput.TextInputStatus.WHITE -> ColorPalette.lightColor
        else -> ColorPalette.borderColor
    })
}

/** Fades the view in. */
fun View.animateIn() {
    show()
    animate().alpha(1f)
}

/** Fades the view out, then hides it. */
fun View.animateOut() {
    animate().alpha(0f).withEndAction { hide() }
}
