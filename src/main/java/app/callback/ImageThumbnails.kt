package app.callback

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.ui.THUMBNAIL_SIZE
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The image as a tiny JPEG thumbnail (its longer side THUMBNAIL_SIZE pixels) in Base64, for the
 * server to show while the full image loads; null when the file can't be read as an image.
 */
fun File.encodeImageThumbnail(): String? {
    if (!exists()) return null
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(path, bounds)
    val longer = maxOf(bounds.outWidth, bounds.outHeight)
    if (longer <= 0) return null
    var sample = 1
    while (longer / (sample * 2) >= THUMBNAIL_SIZE) sample *= 2
    val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
    val scale = THUMBNAIL_SIZE.toFloat() / maxOf(bitmap.width, bitmap.height)
    val thumbnail = if (scale < 1f) {
        Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    } else bitmap
    val out = ByteArrayOutputStream()
    thumbnail.compress(Bitmap.CompressFormat.JPEG, 80, out)
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}
