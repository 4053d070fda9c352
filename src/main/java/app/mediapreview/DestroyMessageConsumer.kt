package app.mediapreview

import app.coroutine.AppScope
import app.event.MessageDestructDestroyEvent
import nv.b_2

class DestroyMessageConsumer(private val viewModel: DialogFullMediaPagerViewModel) : b_2<MessageDestructDestroyEvent> {
    override fun accept(it: MessageDestructDestroyEvent) {
        // Handling runs through AppScope.launch with the view model, not inline in accept.
        AppScope.launch(viewModel) {
            DestroyMessageCoroutine(it, viewModel)
        }
    }
}
