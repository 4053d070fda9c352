/*
 * On a sticker tap, records the sticker as recent for its package, passing false for the flag, and
 * then notifies the layout's sticker click listener.
 */
package sticker

import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.presentation.customview.sticker.StickerBarLayout

class StickerSelectHandler(private val barLayout: StickerBarLayout) : (Sticker, String) -> Unit {
    override fun invoke(sticker: Sticker, stickerPackageId: String) {
        barLayout.addRecentSticker(sticker, false, stickerPackageId)
        barLayout.stickerClickListener?.invoke(sticker)
    }
}
