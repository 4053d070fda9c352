package app.upload.album

import app.event.AlbumDownloadProgress
import app.event.EventBus

/** The album's session and id, under the names the download steps use. */
val DownloadAlbumTask.sessionId: String get() = getSessionId()

val DownloadAlbumTask.albumId: String get() = getAlbumId()

/** Marks the album failed and tells the album screens (see DownloadAlbumFailedSuspend). */
suspend fun DownloadAlbumTask.downloadAlbumFailedSuspend() = DownloadAlbumFailedSuspend(this)(this)

/** Posts the download's progress: [index] items done of the album's, at [percent]. */
fun DownloadAlbumTask.downloadAlbumProgressUpdater(
    index: Int,
    percent: Int,
    isFinished: Boolean,
    isCanceled: Boolean,
    isFailed: Boolean
) {
    EventBus.post(
        AlbumDownloadProgress(
            getAlbumId(), getSessionId(), index, getMediaList().size, percent, isFinished, isFailed, isCanceled
        )
    )
}

/** Stores the downloaded [media] in the album, then moves the download on. */
suspend fun updateMediaAlbumStatusCoroutine(media: gochat.thai.app.data.entity.realm.ResultMedia, task: DownloadAlbumTask) =
    UpdateMediaAlbumStatusCoroutine(media, task).run()
