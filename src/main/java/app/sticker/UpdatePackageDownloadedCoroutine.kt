/*
 * Asks the sticker API for a package's status and finishes the package download once a non-loading
 * result carries a package. It deletes the package's local sticker files, sets the task progress
 * to 100 and reports COMPLETE through applyState. It then posts a completion event with the
 * returned package and calls the task's onCancel callback. Results without data are ignored, so an
 * error with no package posts no event.
 */
package app.sticker

import androidx.lifecycle.asFlow
import download.DownloadStatus
import app.event.EventBus
import app.event.StickerDownloadPackageCompleteEvent
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.StickerPackage
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import app.ui.StickerFiles

class UpdatePackageDownloadedCoroutine(
    private val task: StickerDownloadPackageTask,
    private val stickerPackage: StickerPackage
) {
    // region Methods
    suspend fun run() {
        task.stickerApi.value.loadPackageStatus(stickerPackage)
            .asFlow()
            .collect(PackageDownloadedCollector(task))
    }
    // endregion

    // region PackageDownloadedCollector
    private class PackageDownloadedCollector(
        private val task: StickerDownloadPackageTask
    ) : FlowCollector<Resource<StickerPackage>> {

        override suspend fun emit(value: Resource<StickerPackage>) {
            // Both success and error statuses get past this check; only whether data is present
            // decides what happens next.
            if (value.status != Resource.ResourceStatus.LOADING) {
                val stickerPackage = value.data
                if (stickerPackage != null) {
                    stickerPackage.packageId?.let {
                        // The boolean result of deleteRecursively is ignored, so a partial delete
                        // still continues to completion.
                        StickerFiles.getStickerFile(task.context, it).deleteRecursively()
                    }
                    task.progress = 100

                    val packageId = stickerPackage.packageId ?: ""
                    task.applyState(task.progress, DownloadStatus.COMPLETE, packageId)

                    val event = StickerDownloadPackageCompleteEvent(packageId, stickerPackage)
                    Timber.d("onDownloadComplete packageId = $packageId")
                    EventBus.post(event)
                    // Called only after the completion event has been posted.
                    task.onCancel?.invoke(Unit)
                }
            }
        }
    }
    // endregion
}
