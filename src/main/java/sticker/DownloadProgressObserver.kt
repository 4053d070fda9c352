/*
 * Relays each download progress event into the view model as one Triple of package id, progress
 * and state, pushed onto retryEvents.
 */
package sticker

import app.event.StickerDownloadPackageProgress
import io.reactivex.functions.Consumer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.event.StickerDownloadPackageProgressEvent

class DownloadProgressObserver(private val viewModel: StickerBarViewModel) : Consumer<StickerDownloadPackageProgress> {
    override fun accept(event: StickerDownloadPackageProgressEvent) {
        viewModel.viewModelScope.launch {
            // A null packageId falls back to an empty string, so subscribers always receive a
            // non-null id.
            viewModel.retryEvents.onNext(Triple(event.packageId ?: "", event.progress, event.state))
        }
    }
}
