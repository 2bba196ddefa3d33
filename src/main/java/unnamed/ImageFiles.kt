package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** The image made at most 720 px on its longer side, as a JPEG in the cache; the file itself when it is no image. */
fun File.resize(context: Context): File {
    val bitmap = BitmapFactory.decodeFile(path) ?: return this
    val scale = minOf(1f, 720f / maxOf(bitmap.width, bitmap.height))
    val out = File(context.cacheDir, nameWithoutExtension + ".jpg")
    out.outputStream().use { Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return out
}
