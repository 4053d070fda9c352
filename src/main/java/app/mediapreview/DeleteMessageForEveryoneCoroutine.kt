/*
 * Sends a delete request for the previewed media's message and reports the outcome to the pager's
 * view model. invoke builds a delete body from the media and runs it through liveData. That call
 * pairs the network request with a save step that handles the response. invoke then collects the
 * resulting status stream with the nested collector, which switches the loading state and sets
 * deleteCompletedEvent or errorEvent. invoke stays suspended while that flow is collected.
 */
package app.mediapreview

import androidx.lifecycle.asFlow
import com.snocko.goochat.R
import sync.MessageEventAction as MessageEventItem
import gochat.thai.app.data.entity.realm.MessageContent
import gochat.thai.app.data.entity.realm.ResultMedia
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.MessageEventBody
import kotlinx.coroutines.flow.FlowCollector
import app.storage.UiText2
import app.data.repository.liveData
import app.message.DeleteMessageResult
import app.message.DeleteMessageRequest
import app.network.interceptor.Resource

class DeleteMessageForEveryoneCoroutine(
    private val viewModel: DialogFullMediaPagerViewModel,
    private val media: ResultMedia
) {

    suspend operator fun invoke() {
        val repo = viewModel.mMessageRepository
        // With no current room, the session id falls back to an empty string and the request is
        // still sent.
        val sessionId = viewModel.currentRoom?.sessionId ?: ""

        val mediaArray = arrayOf(media)
        val body: MutableList<MessageEventItem>
        // Grouping by msgId gives one delete entry per message. With the single media used here
        // there is exactly one group, so the body always holds one entry.
        val list = mediaArray.groupBy { it.msgId }

        val messageEventBodyList = mutableListOf<MessageEventItem>()
        val roomListWithMessage = mutableListOf<MessageContent>()

        list.forEach { (_, medias) ->
            val entityMessage = MessageEventItem(messageId = medias[0].msgId)

            // The media's message must be set; a null message throws here, before any request is
            // made.
            roomListWithMessage.add(medias[0].message!!)
            messageEventBodyList.add(entityMessage)
        }

        body = messageEventBodyList
        val bodyMessageDelete = MessageEventBody(sessionId, body)

        // The save step receives the same session id and message list that went into the request
        // body, so the local handling matches what was sent.
        val data = liveData(
            networkCall = { DeleteMessageRequest(repo, bodyMessageDelete).request() },
            saveCallResult = { DeleteMessageResult(repo, sessionId, roomListWithMessage).handle(it) },
            onResult = null
        )

        val result = data.asFlow()
        // Each status the LiveData-backed flow emits goes to the collector below, for as long as
        // the flow keeps emitting.
        result.collect(DeleteMessageResultCollector(viewModel))
    }

    /**
     * Setting value on the view model's MutableLiveData requires the main thread, so this
     * collector must run there.
     */
    class DeleteMessageResultCollector(
        private val viewModel: DialogFullMediaPagerViewModel
    ) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {
            // Status ordinals: 1 and 3 mean done, 2 and 5 are errors, 4 is loading
            when (value.status.ordinal) {
                1 -> {
                    viewModel.hideLoading()
                    viewModel.deleteCompletedEvent.value = kotlin.Unit
                }
                2 -> {
                    viewModel.hideLoading()
                    val error = value.data as Containers<*>?
                    if (error != null) {
                        val message = value.message ?: ""
                        val code = error.code
                        if (code != null) {
                            viewModel.errorEvent.value = message to code
                        }
                    }
                }
                3 -> {
                    viewModel.hideLoading()
                    viewModel.deleteCompletedEvent.value = kotlin.Unit
                }
                4 -> {
                    viewModel.showLoading()
                }
                5 -> {
                    viewModel.hideLoading()
                    // No server payload is read for status 5, so a fixed general-dialog text is
                    // shown with an empty code.
                    val message = UiText2.getInstance()
                        .getString(R.string.tag_general_dialog_034, R.string.def_general_dialog_034)
                    viewModel.errorEvent.value = message to ""
                }
                else -> {
                    viewModel.hideLoading()
                }
            }
        }
    }
}
