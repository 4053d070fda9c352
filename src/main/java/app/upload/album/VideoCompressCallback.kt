/*
 * Passes video compression events for one media back to the presenter. Completion resumes
 * processing at index with the media given at construction, not the result argument. Cancel and
 * error look up media by ref key and cancel its upload, with true for cancel and false for error.
 * An unknown key does nothing.
 */
package app.upload.album

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.compress_video.VideoCompressListener

class VideoCompressCallback(
    private val index: Int,
    private val media: ResultMedia,
    private val task: ChatRoomPresenter
) : VideoCompressListener {
    override fun onStart() {}

    override fun percentFactor() = 0.2

    override fun onCancel(refKey: String) {
        val cancelledMedia = task.getMediaList().firstOrNull { it.mediaRefKey == refKey }
        cancelledMedia?.let { task.cancelUpload(it,true) }
    }

    override fun onCompleted(resultMedia: ResultMedia) {
        task.processMedia(index, media)
    }

    override fun onError(refKey: String) {
        val failedMedia = task.getMediaList().firstOrNull { it.mediaRefKey == refKey }
        failedMedia?.let { task.cancelUpload(it,false) }
    }
}
