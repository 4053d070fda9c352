package app.mediapreview

import app.coroutine.AppScope
import app.event.ShareMessagesEvent
import io.reactivex.functions.Consumer

class ShareMessageConsumer(private val viewModel: DialogFullMediaPagerViewModel) : Consumer<ShareMessagesEvent> {
    override fun accept(data: ShareMessagesEvent) {
        // Handling runs through AppScope.launch with the view model, not inline in accept.
        AppScope.launch(viewModel) {
            ShareMessageCoroutine(data, viewModel)
        }
    }
}
