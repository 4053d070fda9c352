package app.sticker

import androidx.lifecycle.asFlow
import app.event.EventBus
import app.event.StickerDownloadCompleteEvent
import gochat.thai.app.data.entity.realm.Sticker
import kotlinx.coroutines.flow.FlowCollector
import app.network.interceptor.Resource
import sticker2.saveSticker

/**
 * Collects the result of saving a downloaded sticker and reports the saved sticker for the task's package.
 */
class SaveDownloadedStickerJob(
    private val task: StickerDownloadTask,
    private val sticker: Sticker,
    private val stickerKey: String
) {
    suspend fun run() {
        val repository = task.repository.value
        // Each Resource emitted by the save's LiveData is handed to the collector, including
        // LOADING ones.
        repository.saveSticker(sticker).asFlow().collect(DownloadResultCollector(task, stickerKey))
    }

    internal class DownloadResultCollector(
        private val task: StickerDownloadTask,
        private val stickerKey: String
    ) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            // Any non-LOADING status, failure included, marks the key as handled, so a failed save
            // does not hold up the completion check.
            if (value.status != Resource.Status.LOADING) {
                task.pendingStickers[stickerKey] = true

                // A final result with no data still marks the key, but posts no event.
                val sticker = value.data as Sticker?
                if (sticker != null) {
                    val update = StickerDownloadUpdate()
                    update.packageId = sticker.packageId
                    update.stickerId = sticker.stickerId
                    update.pathFile = sticker.pathFile
                    EventBus.post(
                        StickerDownloadCompleteEvent(task.packageId, arrayListOf(update))
                    )
                }
                task.checkAllComplete()
            }
        }
    }
}
