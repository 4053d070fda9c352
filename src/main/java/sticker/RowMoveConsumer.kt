/*
 * Forwards a row move to the header adapter with both indexes shifted up by one; for example, (0,
 * 2) becomes onRowMoved(1, 3).
 */
package sticker

import gochat.thai.app.presentation.customview.sticker.StickerBarLayout
import io.reactivex.functions.Consumer

class RowMoveConsumer(private val barLayout: StickerBarLayout) : Consumer<Pair<Int, Int>> {
    override fun accept(rowMove: Pair<Int, Int>) {
        barLayout.viewModelOf().headerAdapter?.onRowMoved(rowMove.first + 1, rowMove.second + 1)
    }
}
