/*
 * Maps package download progress events onto the details dialog's loading indicator, acting as an
 * RxJava Consumer that casts each value to StickerDownloadPackageProgressEvent.
 */
package app.sticker.details

import app.event.StickerDownloadPackageProgressEvent
import download.DownloadStatus

class StickerEventConsumer<T>(
    private val viewModel: StickerDetailsDialogViewModel
) : io.reactivex.functions.Consumer<T> {

    override fun accept(data: T) {
        val event = data as StickerDownloadPackageProgressEvent
        // Events with a null packageId are dropped without touching the loading state.
        event.packageId?.let { packageId ->
            when(event.state) {
                DownloadStatus.QUEUED -> viewModel.showLoading()
                DownloadStatus.ERROR, DownloadStatus.FAILED -> viewModel.hideLoading()
                // Only COMPLETE reloads the package. Every state except QUEUED just hides
                // loading.
                DownloadStatus.COMPLETE -> {
                    viewModel.hideLoading()
                    // Fetching the package after COMPLETE lets the dialog show the newly
                    // downloaded stickers.
                    viewModel.getStickerPackage(packageId)
                }
                DownloadStatus.DOWNLOAD -> viewModel.hideLoading()
                DownloadStatus.DOWNLOADING -> viewModel.hideLoading()
                else -> viewModel.hideLoading()
            }
        }
    }
}
