/*
 * Relays download events for one ResultMedia to its DownloadAlbumTask. The start event refreshes
 * progress for any key; every other event is ignored unless its mediaRefKey matches this media's
 * key. Completion marks the media downloaded and saves its status in a coroutine on the task's
 * scope, while cancellation and errors both end the whole album through cancelDownload.
 */
package app.upload.album

import app.callback.ImageUtils
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.DownloadMediaCallback
import kotlinx.coroutines.launch

class AlbumMediaDownloadCallback(
    private val task: DownloadAlbumTask,
    private val media: ResultMedia,
    private val filePath: String
) : DownloadMediaCallback {

    override fun onStartedDownload(mediaRefKey: String?, mediaId: Int) {
        task.refreshProgress()
    }

    override fun onStartedDownloadWithProgress(
        mediaRefKey: String?,
        mediaId: Int,
        totalBytes: Long
    ) {
    }

    override fun onProgressDownload(mediaRefKey: String?, mediaId: Int, progress: Int) {
        if (media.mediaRefKey == mediaRefKey) {
            task.refreshProgress()
        }
    }

    override fun onCompleted(mediaRefKey: String?, mediaId: Int, path: String) {
        if (media.mediaRefKey == mediaRefKey) {
            // Scans filePath, the destination the task built for the request, while the stored
            // path is the one reported by the download.
            ImageUtils.scanMediaFile(task.context, filePath, null)
            media.isDownloaded = true
            media.downloadMediaPath = path
            task.launch {
                updateMediaAlbumStatusCoroutine(media, task)
            }
        }
    }

    override fun onCancelled(mediaRefKey: String?, mediaId: Int) {
        if (media.mediaRefKey == mediaRefKey) {
            task.cancelDownload()
        }
    }

    override fun onError(mediaRefKey: String?, mediaId: Int, message: String) {
        if (media.mediaRefKey == mediaRefKey) {
            task.cancelDownload()
        }
    }
}
