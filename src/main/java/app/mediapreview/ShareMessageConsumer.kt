package app.mediapreview

import app.coroutine.AppScope
import app.event.ShareMessagesEvent
import nv.b_2

class ShareMessageConsumer(private val viewModel: DialogFullMediaPagerViewModel) : b_2<ShareMessagesEvent> {
    override fun accept(data: ShareMessagesEvent) {
        // Handling runs through AppScope.launch with the view model, not inline in accept.
        AppScope.launch(viewModel) {
            ShareMessageCoroutine(data, viewModel)
        }
    }
}
