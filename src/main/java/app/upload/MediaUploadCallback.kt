/*
 * Maps one media item's upload Resource onto its UploadShareMediaTask: SUCCESS passes the item
 * index to handleSuccess, ERROR or FAILED reports an UPLOAD result, and any other status is
 * ignored.
 */
package app.upload

import app.network.interceptor.Resource
import app.upload.album.UploadAlbumTask
import gochat.thai.app.data.entity.realm.ResultMedia

class MediaUploadCallback(private val task: UploadShareMediaTask,  private val index:Int,private val media:ResultMedia): (Resource<*>) -> Unit {
    override fun invoke(value: Resource<*>) {
        when (value.status) {
            Resource.ResourceStatus.SUCCESS -> {
                task.handleSuccess(index, value)
            }
            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                task.onUploadResult(media, UploadAlbumTask.Action.UPLOAD)
            }
            else -> {}
        }
    }
}
