/*
 * Hands each emitted sticker package to the bar layout, first as an update and then as an
 * addition, in that order.
 */
package sticker

import gochat.thai.app.data.entity.realm.StickerPackage
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout
import io.reactivex.functions.Consumer

class PackageChangeConsumer(private val barLayout: StickerBarLayout) : Consumer<StickerPackage> {
    override fun accept(stickerPackage: StickerPackage) {
        barLayout.updateStickerPackage(stickerPackage)
        barLayout.addStickerPackage(stickerPackage)
    }
}
