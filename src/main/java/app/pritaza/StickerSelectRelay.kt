/*
 * Forwards a sticker from a grid holder to the PritaZaAdapter's onStickerClick, if one is set.
 */
package app.pritaza

import gochat.thai.app.data.entity.realm.Sticker

class StickerSelectRelay(private val adapter: PritaZaAdapter) : (Sticker) -> Unit {

    override fun invoke(sticker: Sticker) {
        adapter.onStickerClick?.invoke(sticker)
    }
}
