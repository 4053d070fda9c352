package app.mediapreview

import app.coroutine.AppScope
import app.event.MessageUiEvent
import io.reactivex.functions.Consumer

class DeleteMediaConsumer(private val viewModel: DialogFullMediaPagerViewModel) : Consumer<MessageUiEvent> {
    override fun accept(it: MessageUiEvent) {
        // Handling runs through AppScope.launch with the view model, not inline in accept.
        AppScope.launch(viewModel) {
            DeleteMediaCoroutine(it, viewModel)
        }
    }
}
