/*
 * Applies the result of the whole-album upload to its AlbumUploadTask. On success it reports
 * finished progress and clears the upload cache. It then resets the failing, stopped, cancelled
 * and failed flags and both error fields, and calls onStart if it is set. On failure it stores the
 * error and fails with no particular media.
 */
package app.upload.album

import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import kotlinx.coroutines.flow.FlowCollector

internal class UploadAlbumSuccessCollector(
    private val uploader: AlbumUploadTask
) : FlowCollector<Resource<Containers<*>>> {
    override suspend fun emit(value: Resource<Containers<*>>) {
        when (value.status) {
            Resource.ResourceStatus.SUCCESS -> {
                uploader.updateProgress(true)
                uploader.album.clearCacheUpload()
                uploader.isFailing = false
                uploader.isStopped = false
                uploader.isUploadCancelled = false
                uploader.isUploadFailed = false
                uploader.currentErrorCode = null
                uploader.currentErrorMessage = null
                uploader.onStart?.invoke()
            }
            Resource.ResourceStatus.FAILED,Resource.ResourceStatus.UPLOAD_MEDIA_FAILED -> {
                uploader.apply {
                    val response = value.data
                    currentErrorCode = response?.code
                    currentErrorMessage = value.message

                    updateProgress(uploadFailed = true)
                    // A null media marks an album-level failure, unlike the per-item handler,
                    // which passes its media.
                    onFailed(null, Reason.UPLOAD)
                }
            }
            else -> {}
        }
    }
}
