package sticker

import app.event.StickerRemove
import nv.b_2
import scope.AppScope

class StickerRemoveObserver(private val viewModel: StickerBarViewModel) : b_2<StickerRemove> {
    override fun accept(event: StickerRemove) {
        AppScope.launch(viewModel) {
            // Every StickerRemove event is forwarded unfiltered, unlike the download-complete
            // observer.
            viewModel.selectedPackages.b(event.stickerPackage)
        }
    }
}
