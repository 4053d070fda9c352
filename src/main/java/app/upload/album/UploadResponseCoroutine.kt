/*
 * Routes one upload response for the media at index. Success goes to handleUploadResponse. An
 * error or failure increments uploadCounter and marks the media as a failed upload. If the media
 * was also cancelled, the cancelled-media handling runs as well. Other statuses are ignored.
 */
package app.upload.album

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource

class UploadResponseCoroutine(
    private val response: Resource<Containers<ResultMedia>>,
    private val task: ChatRoomPresenter,
    private val index: Int
) {
    fun run() {
        val index = index
        val task = task
        when (response.status) {
            Resource.ResourceStatus.SUCCESS -> ChatRoomPresenter.handleUploadResponse(task, index, response)
            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                task.uploadCounter++
                val media = task.getMediaList()[index]
                task.markMediaFailed(media, ChatRoomPresenter.Companion.TransferType.UPLOAD)
                if (media.isCancelUpload) {
                    task.handleCancelledMedia(media, false)
                }
            }
            else -> {}
        }
    }
}
