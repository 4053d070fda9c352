package app.upload

import app.network.interceptor.Resource
import app.network.interceptor.Status
import app.upload.album.UploadAlbumTask
import gochat.thai.app.data.entity.realm.ResultMedia

class MediaUploadCallback(private val task: UploadShareMediaTask,  private val index:Int,private val media:ResultMedia): (Resource) -> Unit {
    override fun invoke(value: Resource) {
        // Only COMPLETE and ERROR are acted on. ERROR is reported as an UPLOAD result, never as
        // CANCEL.
        when (value.status) {
            Status.COMPLETE -> {
                task.handleSuccess(index, value)
            }
            Status.ERROR -> {
                task.onUploadResult(media, UploadAlbumTask.Action.UPLOAD)
            }
            else -> {}
        }
    }
}
