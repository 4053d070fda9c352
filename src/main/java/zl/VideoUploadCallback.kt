/*
 * Wraps an upload callback so the returned media keeps the local video paths of the media that was
 * sent, then forwards the result.
 */
package zl

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource

class VideoUploadCallback(
    private val media: ResultMedia,
    private val callback: ((Resource<Containers<ResultMedia>>) -> Unit),
) : ((Resource<Containers<ResultMedia>>) -> Unit) {
    override fun invoke(resource: Resource<Containers<ResultMedia>>) {
        resource.data?.data?.videoCompressPath = media.videoCompressPath
        resource.data?.data?.videoOriginPath = media.videoOriginPath
        resource.data?.data?.videoOriginUriPath = media.videoOriginUriPath
        // Records cancellation on the source media as well; this runs even when data is null.
        media.cancelUpload = resource.canceled
        callback(resource)
    }
}
