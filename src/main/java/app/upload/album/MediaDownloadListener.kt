/*
 * Download callback bound to one media item of a share task. Each callback acts only when the id
 * equals the task's current downloadId and the ref key is this item's, so stale or foreign
 * downloads are ignored. On completion it hands the file to the task, which moves on to the next
 * item, and then posts a progress event. An error fails the task and a cancel finishes it, while
 * start and progress only log.
 */
package app.upload.album

import app.event.EventBus
import app.event.UploadShareMediaProgress
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.utils.DownloadMediaCallback
import timber.log.Timber

internal class MediaDownloadListener(
  private val task: MediaShareTask,
  private val media: ResultMedia,
  private val content: MessageContent
) : DownloadMediaCallback {

  override fun onStartedDownload(
    refKey: String?,
    id: Int
  ) {
    if (id == task.downloadId && media.mediaRefKey == refKey) {
      Timber.e("download onStartedDownload")
    }
  }

  override fun onStartedDownloadWithProgress(
    refKey: String?,
    id: Int,
    total: Long
  ) = Unit

  override fun onCompleted(
    refKey: String?,
    id: Int,
    path: String
  ) {
    if (id == task.downloadId && media.mediaRefKey == refKey) {
      task.onMediaDownloaded(content, media, path)
      val mediaList = task.content.media
      val size = (mediaList ?: emptyList()).size
      val readyCount = (mediaList ?: emptyList()).filter { it.isDownloaded == true }.size
      // Downloads fill half the bar: with 2 of 4 items downloaded, 2/4*100*0.5 = 25. A null or
      // empty list gives 0/0 = NaN, which toInt turns into 0, and once media is prepared the
      // result is always 0.
      val progress = if (task.isMediaPrepared) 0
      else (readyCount.toDouble() / size * 100 * task.progressScale).toInt()
      EventBus.post(
        UploadShareMediaProgress(
          type = task.sessionType,
          sessionId = task.sessionId,
          progress = progress,
          message = null,
          isFinished = false,
          isFailed = task.isFailed,
          isCanceled = task.isFinished,
          conversationId = task.conversationId
        )
      )
    }
  }

  override fun onError(
    refKey: String?,
    id: Int,
    message: String
  ) {
    if (id == task.downloadId && media.mediaRefKey == refKey) {
      Timber.e("download onError")
      task.notifyFailure(message)
    }
  }

  override fun onCancelled(
    refKey: String?,
    id: Int
  ) {
    if (id == task.downloadId && media.mediaRefKey == refKey) {
      Timber.e("download onCancelled")
      task.finish()
    }
  }

  override fun onProgressDownload(
    refKey: String?,
    id: Int,
    progress: Int
  ) {
    if (id == task.downloadId && media.mediaRefKey == refKey) {
      Timber.e("download onProgressDownload")
    }
  }
}
