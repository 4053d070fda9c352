/*
 * Listens to the compression of one video. On completion it posts an upload-complete event and
 * starts the upload at index. On cancel or error it looks up the media by reference key and
 * cancels it.
 */
package app.upload

import app.event.EventBus
import app.event.ResultMediaUploadComplete
import enums.MessageStatus
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.compress_video.VideoCompressListener

internal class VideoCompressCallback(
    private val task: UploadMessageMediaTask,
    private val index: Int
) : VideoCompressListener {
    override fun percentFactor(): Double = 0.8

    override fun onStart() = Unit

    override fun onCancel(refKey: String) {
        task.message.media?.find { it.mediaRefKey == refKey }?.let { deleteMedia ->
            task.cancelUpload(deleteMedia, removeMessage = false)
        }
    }

    /**
     * Unlike onCancel, an error first marks the message FAIL and then passes removeMessage true. A
     * key that matches no media does nothing.
     */
    override fun onError(refKey: String) {
        task.message.status = MessageStatus.FAIL
        task.message.media?.find { it.mediaRefKey == refKey }?.let { deleteMedia ->
            task.cancelUpload(deleteMedia, removeMessage = true)
        }
    }

    override fun onCompleted(media: ResultMedia) {
        EventBus.post(ResultMediaUploadComplete(media))
        task.uploadMedia(index, media)
    }
}
