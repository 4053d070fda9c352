/*
 * Suspend lambda run for each MessageUiEvent: it fires the view model's close signal only for an
 * event in the shown room whose type sits at ordinal 2 or 4.
 */
package app.ui.click

import app.event.MessageUiEvent
import kotlinx.coroutines.CoroutineScope

class ImagePreviewCoroutine(private val message: MessageUiEvent, private val viewModel: ChatProfileViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (message.sessionId == viewModel.room?.sessionId) {
            // Dispatch on the position of the event type constant.
            val ordinal = message.messageEventType.ordinal
            // Tied to enum declaration order; reordering the event type constants changes which
            // events close the screen.
            if (ordinal == 2 || ordinal == 4) {
                viewModel.viewEventSubject.onNext(Unit)
            }
        }
    }


}
