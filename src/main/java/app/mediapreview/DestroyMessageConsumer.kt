/*
 * Forwards each message-destroy event to DestroyMessageCoroutine in a coroutine launched on the
 * view model, so handling is not done inside accept.
 */
package app.mediapreview

import kotlinx.coroutines.launch
import app.event.MessageDestructDestroyEvent
import io.reactivex.functions.Consumer

class DestroyMessageConsumer(private val viewModel: DialogFullMediaPagerViewModel) : Consumer<MessageDestructDestroyEvent> {
    override fun accept(it: MessageDestructDestroyEvent) {
        viewModel.launch {
            DestroyMessageCoroutine(it, viewModel)
        }
    }
}
