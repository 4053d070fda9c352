/*
 * Forwards a sticker from a page's grid to the pager adapter's onStickerClick, if one is set.
 */
package app.pritaza

import gochat.thai.app.data.entity.realm.Sticker

class StickerPageSelectRelay(private val pagerAdapter: StickerPagerAdapter) : (Sticker) -> Unit {

    override fun invoke(sticker: Sticker) {
        pagerAdapter.onStickerClick?.invoke(sticker)
    }
}
