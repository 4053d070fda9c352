package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** Reads image files into bitmaps. */
object BitmapDecoder {
    /**
     * The image of file, read at 1/ratio of its size in each direction (a ratio of 0 or 1 reads it
     * whole); null when the file is not a readable image.
     */
    @JvmStatic
    fun decode(ratio: Int, file: File): Bitmap? =
        BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = maxOf(1, ratio) })
}
