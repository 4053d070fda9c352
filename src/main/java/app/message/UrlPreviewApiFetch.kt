/*
 * Runs the URL link-preview request for the given URLs through the remote source's safeApiCall
 * wrapper.
 */
package app.message

import app.message.remote.UrlLinkPreviewContinuation

class UrlPreviewApiFetch(private val repository: MessageRepository, private val urls: List<String>) {
    suspend operator fun invoke(): Any? {
        return repository.remoteSource.safeApiCall(UrlLinkPreviewContinuation(repository.remoteSource, urls))
    }
}
