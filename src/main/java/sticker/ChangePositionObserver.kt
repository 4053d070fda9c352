package sticker

import app.event.StickerChangePositionEvent
import nv.b_2
import scope.AppScope

class ChangePositionObserver(private val viewModel: StickerBarViewModel) : b_2<StickerChangePositionEvent> {
    override fun accept(event: StickerChangePositionEvent) {
        AppScope.launch(viewModel) {
            // Passes the move as a (fromPosition, toPosition) pair, keeping that order.
            viewModel.rowMoveEvents.b(Pair(event.fromPosition, event.toPosition))
        }
    }
}
