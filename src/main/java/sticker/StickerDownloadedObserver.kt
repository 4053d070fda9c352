package sticker

import app.event.StickerDownloadPackageCompleteEvent
import download.DownloadStatus
import nv.b_2
import scope.AppScope

class StickerDownloadedObserver(private val viewModel: StickerBarViewModel) : b_2<StickerDownloadPackageCompleteEvent> {
    override fun accept(event: StickerDownloadPackageCompleteEvent) {
        AppScope.launch(viewModel) {
            // Only the DOWNLOAD state with a non-null packageSticker is forwarded; other states
            // and null packages are ignored.
            when(event.state) {
                DownloadStatus.DOWNLOAD -> {
                    event.packageSticker?.let{
                        viewModel.removedPackages.b(it)
                    }
                }
                else -> {
                    // no-op
                }
            }
        }
    }
}
