package app.chat.pin

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.network.interceptor.Resource
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.presentation.pin.PinViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Sends an unpin request for the selected messages and handles the result.
 * On success it finalizes the unpin and publishes the source messages.
 * On retry it reschedules the delayed task; otherwise it clears pending tasks.
 */
class PinSendUnpinJob(private val viewModel: PinViewModel, private val messages: List<MessageContent>) {
    /**
     * Send an unpin request for the selected messages of the current room
     * and collect the result via PinUnpinResultCollector.
     */
    suspend fun send() {
        // With no room, this is the string "null", and it is still sent as the room ID.
        val roomId = viewModel.room?.sessionId.toString()
        viewModel.roomRepo.sendUnPinMessages(roomId, messages)
            .asFlow()
            .collect(PinUnpinResultCollector(viewModel, messages))
    }

    /** Sends the request in the view model's scope, as the pinned list's confirm button does. */
    fun launch() = viewModel.viewModelScope.launch { send() }

    class PinUnpinResultCollector(
        private val model: PinViewModel,
        private val messages: List<MessageContent>
    ) :
        FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            when (value.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    // Cleared first so no queued retry or pending task runs after a successful
                    // unpin.
                    model.clearPendingTasks()
                    // The answered room (its remaining pins) is the one reloaded, as the chat room's unpin does.
                    (value.data as Containers<*>?)?.data?.let { model.room = it as Room }
                    model.pinCurrentRoomMessage()
                    model.sourceMessagesLiveData.value = messages
                }

                Resource.ResourceStatus.RETRY -> {
                    val handler = model.handler
                    val retryRunnable = model.retryRunnable
                    // Both callbacks are removed before posting, so exactly one retry is queued
                    // and the pending runnable is cancelled.
                    handler.removeCallbacks(retryRunnable)
                    handler.removeCallbacks(model.pendingRunnable)
                    handler.postDelayed(retryRunnable, model.retryDelayMillis)
                }

                else -> {
                    // Any other status stops retrying without publishing the messages.
                    model.clearPendingTasks()
                }
            }
        }

    }
}
