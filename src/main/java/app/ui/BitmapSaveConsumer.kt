/*
 * Decodes an image file, rewrites it at the same path in the chosen format, then posts that file
 * to the LiveData.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import java.io.File
import io.reactivex.rxjava3.functions.Consumer

internal class BitmapSaveConsumer<T : Any>(
    private val format: Bitmap.CompressFormat,
    private val liveFile: MutableLiveData<File>
) :
    Consumer<T> {
    override fun accept(t: T) {
        // Emitted items must be File instances; anything else makes this cast throw.
        val file = t as File
        val bitmap: Bitmap = BitmapFactory.decodeFile(file.absolutePath)
        ImageFileUtils.writeBitmap(bitmap, file.absolutePath, format)
        liveFile.postValue(file)
    }
}
