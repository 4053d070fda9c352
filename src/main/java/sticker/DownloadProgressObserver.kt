package sticker

import app.event.StickerDownloadPackageProgressEvent
import nv.b_2
import scope.AppScope

class DownloadProgressObserver(private val viewModel: StickerBarViewModel) : b_2<StickerDownloadPackageProgressEvent> {
    override fun accept(event: StickerDownloadPackageProgressEvent) {
        AppScope.launch(viewModel) {
            // A null packageId is sent as an empty string instead of dropping the event.
            viewModel.retryEvents.b(Triple(event.packageId ?: "", event.progress, event.state))
        }
    }
}
