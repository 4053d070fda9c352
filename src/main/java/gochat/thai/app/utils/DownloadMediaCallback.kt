/*
 * Lifecycle callbacks for a media download keyed by URL and request id: start, start with total
 * size, progress, and then cancel, error or completion with a file path.
 */
package gochat.thai.app.utils

interface DownloadMediaCallback {
    fun onStartedDownload(url: String?, requestId: Int)
    fun onStartedDownloadWithProgress(url: String?, requestId: Int, totalBytes: Long)
    fun onProgressDownload(url: String?, requestId: Int, totalBytes: Int)
    fun onCancelled(url: String?, requestId: Int)
    fun onError(url: String?, requestId: Int, error: String)
    fun onCompleted(url: String?, requestId: Int, path: String)
}
