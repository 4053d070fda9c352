package app.mediapreview

import app.coroutine.AppScope
import app.event.MessageEventUpdate
import io.reactivex.functions.Consumer

class MessageEventUpdateConsumer(private val viewModel: DialogFullMediaPagerViewModel) : Consumer<MessageEventUpdate> {
    override fun accept(it: MessageEventUpdate) {
        // Handling runs through AppScope.launch with the view model, not inline in accept.
        AppScope.launch(viewModel) {
            MessageEventUpdateCoroutine(it, viewModel)
        }
    }
}
