/*
 * Logs an upload error's message and cancels the upload of this media, passing false as
 * cancelUpload's second argument.
 */
package app.upload.album

import gochat.thai.app.data.entity.realm.ResultMedia
import io.reactivex.functions.Consumer
import timber.log.Timber

class UploadErrorListener(
    private val task: ChatRoomPresenter,
    private val media: ResultMedia
) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t!!.message)
        task.cancelUpload(media,false)
    }
}
