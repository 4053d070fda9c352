package zl

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource

class VideoUploadCallback(
    private val media: ResultMedia,
    private val callback: ((Resource<Containers<ResultMedia>>) -> Unit),
) : ((Resource<Containers<ResultMedia>>) -> Unit) {
    override fun invoke(resource: Resource<Containers<ResultMedia>>) {
        // Copies the local video paths onto the response; skipped when body or data is null.
        resource.body?.data?.videoCompressPath = media.videoCompressPath
        resource.body?.data?.videoOriginPath = media.videoOriginPath
        resource.body?.data?.videoOriginUriPath = media.videoOriginUriPath
        media.cancelUpload = resource.cancelUpload
        // Runs last, so the callback sees the updated media and response.
        callback(resource)
    }
}
