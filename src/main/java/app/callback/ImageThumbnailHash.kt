/*
 * Computes a BlurHash string for an image file. encodeImageThumbnail decodes a downsampled bitmap
 * and sums cosine-weighted linear RGB into one factor per component. It then quantises and packs
 * them through base83. srgbToLinear and linearToSrgb convert colours between sRGB and linear
 * light, and signPow softens the AC values before they are quantised.
 */
package app.callback

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlin.math.withSign

/**
 * The BlurHash of an image file (4x3 components), which the server keeps as the placeholder of an
 * uploaded picture; null when the file can't be decoded. The image is read at a small size
 * first, since the hash only holds its coarse colours.
 */
fun encodeImageThumbnail(file: File, componentsX: Int = 4, componentsY: Int = 3): String? {
    if (!file.exists()) return null
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.absolutePath, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
    var sample = 1
    // Doubles the sample while both halved sides stay at least 32: 1000x800 stops at 16, about
    // 62x50 pixels.
    while (bounds.outWidth / (sample * 2) >= 32 && bounds.outHeight / (sample * 2) >= 32) sample *= 2
    val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
        ?: return null
    val width = bitmap.width
    val height = bitmap.height
    val pixels = IntArray(width * height)
    bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
    val factors = Array(componentsX * componentsY) { DoubleArray(3) }
    for (j in 0 until componentsY) for (i in 0 until componentsX) {
        // The DC term (i=0, j=0) is the plain average; every other basis is weighted twice.
        val normalisation = if (i == 0 && j == 0) 1.0 else 2.0
        val f = factors[j * componentsX + i]
        for (y in 0 until height) for (x in 0 until width) {
            val basis = normalisation * cos(PI * i * x / width) * cos(PI * j * y / height)
            val p = pixels[y * width + x]
            f[0] += basis * srgbToLinear((p shr 16) and 0xff)
            f[1] += basis * srgbToLinear((p shr 8) and 0xff)
            f[2] += basis * srgbToLinear(p and 0xff)
        }
        // Divides by the pixel count, so each factor is a mean over the bitmap.
        val scale = 1.0 / (width * height)
        for (c in 0 until 3) f[c] *= scale
    }
    val hash = StringBuilder()
    // Size flag: 4x3 gives 3 + 2*9 = 21. The whole hash is 6 + 2*(components-1) characters, so 28
    // for 4x3.
    hash.append(base83(componentsX - 1 + (componentsY - 1) * 9, 1))
    val ac = factors.drop(1)
    val maxAc = ac.maxOfOrNull { f -> f.maxOf { abs(it) } } ?: 0.0
    // Quantises the largest AC magnitude to 0..82. For example, 0.3 gives floor(49.3) = 49, so
    // maxValue is 50/166, about 0.301.
    val quantisedMax = if (ac.isEmpty()) 0 else max(0, min(82, floor(maxAc * 166 - 0.5).toInt()))
    val maxValue = if (ac.isEmpty()) 1.0 else (quantisedMax + 1) / 166.0
    hash.append(base83(quantisedMax, 1))
    val dc = factors[0]
    hash.append(base83((linearToSrgb(dc[0]) shl 16) + (linearToSrgb(dc[1]) shl 8) + linearToSrgb(dc[2]), 4))
    for (f in ac) {
        // Maps each channel through a signed square root to 0..18. The three packed base-19 digits
        // stay below 19^3 = 6859, which fits in two base-83 characters.
        fun q(v: Double) = max(0, min(18, floor(signPow(v / maxValue, 0.5) * 9 + 9.5).toInt()))
        hash.append(base83(q(f[0]) * 19 * 19 + q(f[1]) * 19 + q(f[2]), 2))
    }
    return hash.toString()
}

private const val BASE83 = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz#$%*+,-.:;=?@[]^_{|}~"

private fun base83(value: Int, length: Int): String {
    val out = StringBuilder()
    // Emits the base-83 digits of value, most significant first.
    for (i in 1..length) out.append(BASE83[(value / 83.0.pow(length - i).toInt()) % 83])
    return out.toString()
}

private fun srgbToLinear(value: Int): Double {
    val v = value / 255.0
    return if (v <= 0.04045) v / 12.92 else ((v + 0.055) / 1.055).pow(2.4)
}

private fun linearToSrgb(value: Double): Int {
    // Clamps first, so out-of-range averages still yield a byte from 0 to 255.
    val v = value.coerceIn(0.0, 1.0)
    return if (v <= 0.0031308) (v * 12.92 * 255 + 0.5).toInt().coerceAtMost(255)
    else ((1.055 * v.pow(1 / 2.4) - 0.055) * 255 + 0.5).toInt().coerceAtMost(255)
}

private fun signPow(value: Double, exp: Double): Double = abs(value).pow(exp).withSign(value.sign)
