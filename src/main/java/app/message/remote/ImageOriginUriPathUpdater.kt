/*
 * Wraps a callback so that each result first gets the local media's original image path and URI
 * path, and the media takes the result's canceled flag. The path copies are skipped when the
 * result carries no data.
 */
package app.message.remote

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource

fun ImageOriginUriPathUpdater(
	media: ResultMedia,
	callback: (Resource<Containers<ResultMedia>>) -> Unit
): (Resource<Containers<ResultMedia>>) -> Unit = {
	it.data?.data?.imageOriginPath = media.imageOriginPath
	it.data?.data?.imageOriginUriPath = media.imageOriginUriPath
	media.cancelUpload = it.canceled
	callback(it)
}
