/*
 * Shrinks an image in two steps: a power-of-two sample size during decoding, then an exact scale.
 * Callers set the fields first, then compress() writes the file.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.image.BitmapDecoder
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Scales an image so that its longer side is at most maxSize pixels and writes it with the given
 * format and quality as destinationPath/name. The source file is left as it is.
 */
class ImageCompressor(val context: Context) {
    var maxSize = 1920
    var file: File? = null
    var quality = 80
    var format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    @set:JvmName("name") var name: String = ""
    var destinationPath: String = context.cacheDir.path + File.separator + "images"

    fun setName(value: String) {
        name = value
    }

    @Throws(IOException::class)
    fun compress(): File {
        val source = file ?: throw IOException("no file to compress")
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.path, bounds)
        var sample = 1
        // Doubles the sample until one more halving would fall below maxSize: an 8000-pixel side
        // with maxSize 1920 gives sample 4 (8000/8 = 1000 < 1920 stops it), decoding about 2000
        // pixels.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) sample *= 2
        val decoded = BitmapDecoder.decode(sample, source)
            ?: throw IOException("cannot decode " + source.path)
        val longer = maxOf(decoded.width, decoded.height)
        // That decoded 2000-pixel side is then scaled by 1920/2000 = 0.96; an image already within
        // maxSize keeps its decoded size.
        val bitmap = if (longer > maxSize) {
            val scale = maxSize.toFloat() / longer
            Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true)
        } else decoded
        val dir = File(destinationPath)
        if (!dir.exists()) dir.mkdirs()
        // An empty name falls back to the source file's name.
        val out = File(dir, name.ifEmpty { source.name })
        FileOutputStream(out).use { bitmap.compress(format, quality, it) }
        return out
    }
}
