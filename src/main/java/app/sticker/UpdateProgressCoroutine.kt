/*
 * Logs one progress update, then posts it to the app event bus as an event carrying the package
 * id, progress value and download state.
 */
package app.sticker

import download.DownloadStatus
import app.event.EventBus
import app.event.StickerDownloadPackageProgress
import timber.log.Timber

class UpdateProgressCoroutine(
    private val packageId: String,
    private val progress: Int,
    private val state: DownloadStatus
) {
    fun invokeSuspend() {
        Timber.d("updateProgress progress : $progress state : ${state.name} packageId : $packageId")
        val event = StickerDownloadPackageProgress(packageId = packageId, progress = progress, state = state)
        EventBus.post(event)
    }
}
