/*
 * Takes an image compression result, stores its path on the media and starts uploading that media.
 */
package app.upload

import gochat.thai.app.data.entity.realm.ResultMedia
import java.io.File
import io.reactivex.functions.Consumer

internal class ImageCompressHandler<T : Any>(
    private val index: Int,
    private val media: ResultMedia,
    private val listener: UploadMessageMediaTask
) : Consumer<T> {
    override fun accept(t: T) {
        // Any value that is not a File makes this cast throw.
        val compressedFile = t as File
        media.imageCompressPath = compressedFile.path
        listener.uploadMedia(index, media)
    }
}
