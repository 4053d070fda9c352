package app.mediapreview

import kotlinx.coroutines.launch
import app.event.MessageEventUpdate
import io.reactivex.functions.Consumer

class MessageEventUpdateConsumer(private val viewModel: DialogFullMediaPagerViewModel) : Consumer<MessageEventUpdate> {
    override fun accept(it: MessageEventUpdate) {
        // Handling runs in the view model's scope, not inline in accept.
        viewModel.launch {
            MessageEventUpdateCoroutine(it, viewModel)
        }
    }
}
