package app.mediapreview

import app.coroutine.AppScope
import app.event.MessageEventUpdate
import nv.b_2

class MessageEventUpdateConsumer(private val viewModel: DialogFullMediaPagerViewModel) : b_2<MessageEventUpdate> {
    override fun accept(it: MessageEventUpdate) {
        // Handling runs through AppScope.launch with the view model, not inline in accept.
        AppScope.launch(viewModel) {
            MessageEventUpdateCoroutine(it, viewModel)
        }
    }
}
