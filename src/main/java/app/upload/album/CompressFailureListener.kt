/*
 * Handles a failed compression by marking the media as not compressed and still passing it to
 * processMedia, so the item keeps moving.
 */
package app.upload.album

import gochat.thai.app.data.entity.realm.ResultMedia
import io.reactivex.functions.Consumer
import timber.log.Timber

class CompressFailureListener(
    private val index: Int,
    private val media: ResultMedia,
    private val task: ChatRoomPresenter
) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        media.isFileCompressSuccess = false
        task.processMedia(index, media)
        Timber.e(t!!.message)
    }
}
