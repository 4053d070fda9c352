package zl

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource

/**
 * Gán lại đường dẫn ảnh gốc của media vào dữ liệu trả về
 * trước khi chuyển kết quả cho callback
 */
class ImageUploadCallback(
    private val media: ResultMedia,
    private val callback: ((Resource<Containers<ResultMedia>>) -> Unit),
) : ((Resource<Containers<ResultMedia>>) -> Unit) {
    override fun invoke(resource: Resource<Containers<ResultMedia>>) {
        // Copies the local image paths onto the response; skipped when body or data is null.
        resource.data?.data?.imageOriginPath = media.imageOriginPath
        resource.data?.data?.imageOriginUriPath = media.imageOriginUriPath
        media.cancelUpload = resource.canceled
        // Runs last, so the callback sees the updated media and response.
        callback(resource)
    }
}
