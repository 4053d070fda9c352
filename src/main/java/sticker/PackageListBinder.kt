/*
 * Passes a whole package list straight to the bar layout for display, adding no filtering or
 * reordering of its own.
 */
package sticker

import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout

class PackageListBinder(private val barLayout: StickerBarLayout) : (@JvmSuppressWildcards List<StickerPackage>) -> Unit {
    override fun invoke(stickerPackageList: @JvmSuppressWildcards List<StickerPackage>) {
        barLayout.showStickerPackage(stickerPackageList)
    }
}
