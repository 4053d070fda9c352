/*
 * A sticker callback that forwards each tapped sticker to the layout's current onStickerClick,
 * doing nothing while it is null.
 */
package app.pritaza

import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.presentation.customview.sticker.suggest.PritaZaLayout

class StickerLayoutForwarder(private val layout: PritaZaLayout) : (Sticker) -> Unit {

    override fun invoke(sticker: Sticker) {
        layout.onStickerClick?.invoke(sticker)
    }
}
