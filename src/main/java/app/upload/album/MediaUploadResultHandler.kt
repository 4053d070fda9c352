/*
 * Handles the upload result for the media at one position of an AlbumUploadTask. On success it
 * passes the response to ChatRoomPresenter and then saves that item's album status in a coroutine.
 * On failure it records the error code and message, reports failed progress and fails with that
 * media.
 */
package app.upload.album

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.launch

class MediaUploadResultHandler(
    private val task: AlbumUploadTask,
    private val position: Int,
    private val media: ResultMedia
) : (Resource<Containers<*>>) -> Unit {

    override fun invoke(resource: Resource<Containers<*>>) {
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                val mediaList = task.getMediaList()
                // Fetched before the presenter handles the response, and this same object is then
                // passed to the status update.
                val updateMediaResult: ResultMedia = mediaList[position]
                ChatRoomPresenter.handleUploadResponse(task, position, resource)
                task.launch {
                    task.updateMediaAlbumStatus(updateMediaResult)
                }
            }
            Resource.ResourceStatus.FAILED, Resource.ResourceStatus.UPLOAD_MEDIA_FAILED -> {
                task.apply {
                    val errorResponse = resource.data
                    currentErrorCode = errorResponse?.code
                    currentErrorMessage = resource.message

                    updateProgress(uploadFailed = true)
                    onFailed(media, Reason.UPLOAD)
                }
            }
            else -> {}
        }
    }
}
