/*
 * Queues a file download for the given sticker package. It casts the bar layout's context to
 * AppCompatActivity, so the layout must sit in such an activity or the cast throws.
 */
package sticker

import androidx.appcompat.app.AppCompatActivity
import app.ui.FileDownloader
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout

class PackageDownloadHandler(private val barLayout: StickerBarLayout) : (StickerPackage) -> Unit {
    override fun invoke(stickerPackage: StickerPackage) {
        val viewModel = barLayout.viewModelOf()
        viewModel.run {
            FileDownloader.enqueueDownload(barLayout.context as AppCompatActivity, stickerPackage)
        }
    }
}
