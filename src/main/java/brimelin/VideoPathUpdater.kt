/*
 * Wraps a callback so each result first receives the local compressed, origin and origin URI video
 * paths, and the local media records whether the request was canceled; when no data came back,
 * only the cancel flag is copied.
 */
package brimelin

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers

class VideoPathUpdater(
    private val media: ResultMedia,
    private val callback: (Resource<Containers<ResultMedia>>) -> Unit,
) : Function1<Resource<Containers<ResultMedia>>, Unit> {
    override fun invoke(resource: Resource<Containers<ResultMedia>>) {
        resource.data?.data?.videoCompressPath = media.videoCompressPath
        resource.data?.data?.videoOriginPath = media.videoOriginPath
        resource.data?.data?.videoOriginUriPath = media.videoOriginUriPath
        media.cancelUpload = resource.canceled
        callback(resource)
    }
}
