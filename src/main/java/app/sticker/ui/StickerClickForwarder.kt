/*
 * Relays a sticker click to the adapter's current onStickerClick, and does nothing if that is
 * null.
 */
package app.sticker.ui

import gochat.thai.app.data.entity.realm.Sticker

class StickerClickForwarder(
    private val adapter: StickerAdapter
) : (Sticker) -> Unit {

    override fun invoke(sticker: Sticker) {

        adapter.onStickerClick?.invoke(sticker)

    }

}
