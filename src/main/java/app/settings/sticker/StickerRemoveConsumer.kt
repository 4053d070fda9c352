/*
 * Handles sticker-removal events in a coroutine on the view model, pushing the package into
 * stickerPackageStore only when the event came from a dialog.
 */
package app.settings.sticker

import app.event.StickerRemove
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

class StickerRemoveConsumer(private val viewModel: SettingStickerViewModel) : Consumer<StickerRemove> {
    override fun accept(event: StickerRemove) {
        viewModel.launch {
            if (event.isFromDialog) {
                viewModel.stickerPackageStore.onNext(event.stickerPackage)
            }
        }
    }
}
