/*
 * Handles a tap on a header package by its id. The recent tab jumps straight to its page and the
 * settings entry calls the settings listener. Any other package either queues a download while
 * scrolling to it after layout, or, once downloaded, jumps to it and refreshes the recent
 * stickers.
 */
package sticker

import androidx.appcompat.app.AppCompatActivity
import app.ui.FileDownloader
import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout

class PackageClickHandler(private val barLayout: StickerBarLayout) : (StickerPackage, @JvmSuppressWildcards List<StickerPackage>) -> Unit {
    override fun invoke(stickerPackage: StickerPackage, stickerPackageList: @JvmSuppressWildcards List<StickerPackage>) {
        // Position of the tapped package in the given list, matched by packageId, or -1 when
        // nothing matches.
        val idx = stickerPackageList.indexOfFirst { it.packageId == stickerPackage.packageId }
        when (stickerPackage.packageId) {
            "RECENTLY" -> {
                barLayout.binding.viewPager.setCurrentItem(idx, false)
                barLayout.stickerPackageClickListener?.invoke(stickerPackage.packageId ?: "")
            }
            "SETTING" -> {
                barLayout.settingClickListener?.invoke()
            }
            else -> {
                // Compared with false, so a null isDownloaded takes the downloaded branch.
                if (stickerPackage.isDownloaded == false) {
                    barLayout.binding.viewPager.post(ScrollToPackage(barLayout, idx))
                    val viewModel = barLayout.viewModelOf()
                    FileDownloader.enqueueDownload(barLayout.context as AppCompatActivity, stickerPackage)
                } else {
                    barLayout.binding.viewPager.setCurrentItem(idx, false)
                    barLayout.viewModelOf().updateRecentlyStickers()
                }
                barLayout.stickerPackageClickListener?.invoke(stickerPackage.packageId ?: "")
            }
        }
    }
}
