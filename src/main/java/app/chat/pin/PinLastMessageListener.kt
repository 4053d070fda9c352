/*
 * Paging callback that publishes the loaded messages to messagesLiveData, marks the presenter as
 * no longer loading more, and clears the view model's pending tasks.
 */
package app.chat.pin

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexLast
import gochat.thai.app.presentation.pin.PinViewModel

class PinLastMessageListener(private val viewModel: PinViewModel) : IWeltaVexLast {
    override fun onSuccess(messages: List<MessageContent>) {
        viewModel.messagesLiveData.value = messages
        viewModel.presenter.isLoadingMore = false
        viewModel.clearPendingTasks()
    }
}
