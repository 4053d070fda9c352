/*
 * Relays each StickerChangePosition event into the view model by pushing its from and to
 * positions, in that order, as a Pair onto rowMoveEvents.
 */
package sticker

import app.event.StickerChangePosition
import io.reactivex.functions.Consumer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ChangePositionObserver(private val viewModel: StickerBarViewModel) : Consumer<StickerChangePosition> {
    override fun accept(event: StickerChangePosition) {
        viewModel.viewModelScope.launch {
            viewModel.rowMoveEvents.onNext(Pair(event.fromPosition, event.toPosition))
        }
    }
}
