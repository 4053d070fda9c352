/*
 * Collects the Resource stream from sharing a message: on SUCCESS it posts a start progress event
 * and runs the task's onComplete, while ERROR or FAILED ends the task with no media.
 */
package app.upload

import app.network.interceptor.Resource
import app.upload.album.UploadAlbumTask
import kotlinx.coroutines.flow.FlowCollector

class ShareMessageCollector(private val task: UploadShareMediaTask): FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            Resource.ResourceStatus.SUCCESS -> {
                task.publishProgress(isStart = true)
                task.onComplete?.invoke()
            }
            Resource.ResourceStatus.ERROR, Resource.ResourceStatus.FAILED -> {
                task.onUploadResult(null, UploadAlbumTask.Action.UPLOAD)
            }
            else -> {}
        }
    }
}
