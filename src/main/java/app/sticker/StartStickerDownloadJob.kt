package app.sticker

import gochat.thai.app.data.entity.realm.Sticker

/**
 * Background job to start the sticker download.
 */
class StartStickerDownloadJob(private val sticker: Sticker, private val task: StickerDownloadTask) {
    /**
     * Downloads the sticker through its owning task.
     */
    suspend fun run() {
        task.downloadSticker(sticker)
    }
}
