package app.message.remote

import gochat.thai.app.data.repository.message.remote.MessageRemoteDataSource

/**
 * Both the list and its entries may be null, so callers must handle each.
 */
suspend fun MessageRemoteDataSource.urlLinkPreview(urls: List<String>): ResultApi<List<UrlLinkPreview?>?> {
	return apiService.getMetadataLink(urls)
}
