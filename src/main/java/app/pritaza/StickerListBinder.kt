/*
 * A callback that hands each received sticker list to the layout's populateSuggestions.
 */
package app.pritaza

import gochat.thai.app.data.entity.realm.Sticker
import gochat.thai.app.presentation.customview.sticker.suggest.PritaZaLayout

class StickerListBinder(private val layout: PritaZaLayout) : (List<Sticker>) -> Unit {

    override fun invoke(list: List<Sticker>) {
        layout.populateSuggestions(list)
    }
}
