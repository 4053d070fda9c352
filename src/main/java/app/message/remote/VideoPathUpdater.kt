/*
 * Wraps a callback so that each result first gets the local media's compressed, original and
 * original-URI video paths, and the media takes the result's canceled flag, before forwarding. The
 * path copies are skipped when the result has no data.
 */
package app.message.remote

import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers
import app.network.interceptor.Resource

fun VideoPathUpdater(
	media: ResultMedia,
	callback: (Resource<Containers<ResultMedia>>) -> Unit
): (Resource<Containers<ResultMedia>>) -> Unit = {
	it.data?.data?.videoCompressPath = media.videoCompressPath
	it.data?.data?.videoOriginPath = media.videoOriginPath
	it.data?.data?.videoOriginUriPath = media.videoOriginUriPath
	media.cancelUpload = it.canceled
	callback(it)
}
