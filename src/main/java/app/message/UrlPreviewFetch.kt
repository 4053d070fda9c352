/*
 * Requests link previews for the given URLs from the remote source and returns the untyped result
 * of running UrlLinkPreviewContinuation.
 */
package app.message

import app.message.remote.UrlLinkPreviewContinuation

class UrlPreviewFetch(
    private val repository: MessageRepository,
    private val urls: List<String>,
) {
    suspend fun fetch(): Any {
        return repository.remoteSource.execute(
            UrlLinkPreviewContinuation(
                repository.remoteSource,
                urls,
            ),
        )
    }
}
