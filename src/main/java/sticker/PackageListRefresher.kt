/*
 * Forwards a package list to the bar layout's recent-stickers update and adds no logic between the
 * caller and the layout.
 */
package sticker

import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout

class PackageListRefresher(private val barLayout: StickerBarLayout) : (@JvmSuppressWildcards List<StickerPackage>) -> Unit {
    override fun invoke(stickerPackageList: @JvmSuppressWildcards List<StickerPackage>) {
        barLayout.updateRecentlyStickers(stickerPackageList)
    }
}
