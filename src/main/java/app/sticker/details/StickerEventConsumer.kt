package app.sticker.details

import app.event.StickerDownloadPackageProgressEvent

class StickerEventConsumer<T>(
    private val viewModel: StickerDetailsDialogViewModel
) : nv.b_2<T> {

    override fun accept(data: T) {
        val event = data as StickerDownloadPackageProgressEvent
        // Events without a packageId are dropped, and the loading indicator stays as it was.
        event.packageId?.let { packageId ->
            when(event.state) {
                StickerDownloadPackageProgressEvent.State.COLLECTING -> viewModel.showLoading()
                StickerDownloadPackageProgressEvent.State.ERROR -> viewModel.hideLoading()
                // Only SUCCESS reloads the package. Every state except COLLECTING just hides
                // loading.
                StickerDownloadPackageProgressEvent.State.SUCCESS -> {
                    viewModel.hideLoading()
                    viewModel.loadStickerPackage(packageId)
                }
                StickerDownloadPackageProgressEvent.State.DOWNLOADED -> viewModel.hideLoading()
                StickerDownloadPackageProgressEvent.State.DOWNLOADING -> viewModel.hideLoading()
                else -> viewModel.hideLoading()
            }
        }
    }
}
