/*
 * Fetches link previews for a list of URLs through the metadata endpoint. The fetch is available
 * as a suspending extension and as a deferred call.
 */
package app.message.remote

import gochat.thai.app.data.entity.realm.UrlPreviewContent
import gochat.thai.app.data.remote.model.Containers
import retrofit2.Response
import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource

suspend fun MessageRemoteDataSource.urlLinkPreview(urls: List<String>): Response<Containers<List<UrlPreviewContent>>> {
	// All URLs go out in one request, and the response wraps a list of preview contents in a
	// container.
	return apiService.getMetadataLink(urls)
}

/** The link preview request as a call for MediaUploader.safeApiCall and execute. */
fun UrlLinkPreviewContinuation(source: MessageRemoteDataSource, urls: List<String>): suspend () -> Response<Containers<List<UrlPreviewContent>>> =
	{ source.urlLinkPreview(urls) }
