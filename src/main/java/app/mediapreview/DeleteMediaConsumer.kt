package app.mediapreview

import kotlinx.coroutines.launch
import app.event.MessageUiEvent
import io.reactivex.functions.Consumer

class DeleteMediaConsumer(private val viewModel: DialogFullMediaPagerViewModel) : Consumer<MessageUiEvent> {
    override fun accept(it: MessageUiEvent) {
        // Handling runs in the view model's scope, not inline in accept.
        viewModel.launch {
            DeleteMediaCoroutine(it, viewModel)
        }
    }
}
