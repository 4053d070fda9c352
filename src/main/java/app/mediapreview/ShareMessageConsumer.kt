package app.mediapreview

import kotlinx.coroutines.launch
import app.event.ShareMessagesEvent
import io.reactivex.functions.Consumer

class ShareMessageConsumer(private val viewModel: DialogFullMediaPagerViewModel) : Consumer<ShareMessagesEvent> {
    override fun accept(data: ShareMessagesEvent) {
        // Handling runs in the view model's scope, not inline in accept.
        viewModel.launch {
            ShareMessageCoroutine(data, viewModel)
        }
    }
}
