package sticker

import app.event.StickerRemove
import io.reactivex.functions.Consumer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StickerRemoveObserver(private val viewModel: StickerBarViewModel) : Consumer<StickerRemove> {
    override fun accept(event: StickerRemove) {
        viewModel.viewModelScope.launch {
            // Every StickerRemove event is forwarded unfiltered to the removal stream, unlike the
            // download-complete observer.
            viewModel.removedPackages.onNext(event.stickerPackage)
        }
    }
}
