/*
 * Wraps a callback so each result is adjusted before the callback sees it: returned media data
 * gets both the local image origin path and origin URI path, and the local media records whether
 * the request was canceled.
 */
package brimelin

import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers

class MediaOriginUriPathUpdater(
    private val media: ResultMedia,
    private val callback: (Resource<Containers<ResultMedia>>) -> Unit,
) : Function1<Resource<Containers<ResultMedia>>, Unit> {
    override fun invoke(resource: Resource<Containers<ResultMedia>>) {
        val result: Containers<ResultMedia>? = resource.data
        result?.data?.let { data ->
            data.imageOriginPath = media.imageOriginPath
        }
        resource.data?.data?.imageOriginUriPath = media.imageOriginUriPath
        media.cancelUpload = resource.canceled
        callback(resource)
    }
}
