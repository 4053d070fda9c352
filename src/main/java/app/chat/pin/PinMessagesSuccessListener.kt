package app.chat.pin

import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.message.paging.IWeltaVexPinMessages
import gochat.thai.app.presentation.pin.PinViewModel

/**
 * Callback for successful pin-message pagination.
 * Publishes pinned messages to LiveData and signals the presenter.
 */
class PinMessagesSuccessListener(private val viewModel: PinViewModel) : IWeltaVexPinMessages {
    /**
     * Posts the message list to `pinnedMessagesLiveData` (or an empty list when none),
     * then notifies the presenter that the pinned-messages load is complete.
     */
    override fun onSuccess(messages: List<MessageContent>) {
        // postValue lets this run off the main thread. Both branches publish a non-null list, so
        // observers never receive null.
        if (messages.isNotEmpty()) {
            viewModel.pinnedMessagesLiveData.postValue(messages)
        } else {
            viewModel.pinnedMessagesLiveData.postValue(arrayListOf())
        }
        // postValue delivers later, so the presenter is signalled after observers have the new list.
        viewModel.handler.post { viewModel.presenter.refreshPinnedMessages() }
    }
}
