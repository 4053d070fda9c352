/*
 * Wraps a callback so that each result first gets the local media's original image path, and the
 * media takes the result's canceled flag, before the result is forwarded.
 */
package app.message.remote

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource

fun ImageOriginPathUpdater(
	media: ResultMedia,
	callback: (Resource<Containers<ResultMedia>>) -> Unit
): (Resource<Containers<ResultMedia>>) -> Unit = {
	it.data?.data?.imageOriginPath = media.imageOriginPath
	media.cancelUpload = it.canceled
	callback(it)
}
