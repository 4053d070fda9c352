package app.sticker

import gochat.thai.app.data.entity.realm.Sticker

/**
 * Background job to start the sticker download.
 */
class StartStickerDownloadJob(private val sticker: Sticker, private val task: StickerDownloadTask) {
    /**
     * Passes the owning task on to the shared companion download.
     */
    suspend fun run() {
        StickerDownloadTask.downloadSticker(sticker, task)
    }
}
