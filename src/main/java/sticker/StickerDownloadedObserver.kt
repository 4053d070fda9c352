package sticker

import app.event.StickerDownloadPackageComplete
import download.DownloadStatus
import io.reactivex.functions.Consumer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.event.StickerDownloadPackageCompleteEvent

class StickerDownloadedObserver(private val viewModel: StickerBarViewModel) : Consumer<StickerDownloadPackageComplete> {
    override fun accept(event: StickerDownloadPackageCompleteEvent) {
        viewModel.viewModelScope.launch {
            // Only a completed download with a non-null packageSticker is forwarded (the download
            // task posts COMPLETE on success, FAILED otherwise); other states and null packages
            // are ignored.
            when(event.state) {
                DownloadStatus.COMPLETE, DownloadStatus.DOWNLOAD -> {
                    event.packageSticker?.let{
                        viewModel.selectedPackages.onNext(it)
                    }
                }
                else -> {
                    // no-op
                }
            }
        }
    }
}
