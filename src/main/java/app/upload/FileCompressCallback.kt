/*
 * Marks the media's compression as successful, then passes the received item, cast unchecked to
 * File, to onSuccess.
 */
package app.upload

import gochat.thai.app.data.entity.realm.ResultMedia
import io.reactivex.functions.Consumer
import java.io.File

class FileCompressCallback<T>(
    private val media: ResultMedia,
    private val onSuccess: (File) -> Unit
) : Consumer<T> {

    override fun accept(t: T) {
        val file = t as File
        media.isFileCompressSuccess = true
        onSuccess.invoke(file)
    }
}
