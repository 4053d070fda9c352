/*
 * Turns a MessageUIActionUpdate into chat room work by branching on its MediaAction. The body runs
 * inside with(viewModel), so adapter, messageRepo, handleEvent and scrollToMessageById are reached
 * through the view model. Missing keys are replaced by DEFAULT_ZERO_CODE first, so every lookup
 * gets a non-null string.
 */
package gochat.thai.app.presentation.chatroom

import app.model.MediaAction
import gochat.thai.app.data.entity.realm.MessageContent

/**
 * Handles UI actions on a message or its media, dispatched via [ChatRoomMessageEvent.MessageUIActionUpdate].
 */
class MessageUIActionHandler(
    private val fragment: ChatRoomFragment,
    private val viewModel: ChatRoomViewModel,
    private val handleAction: (ChatRoomAction) -> Unit,
    private val updateAfterDelete: (isDeleteForMe: Boolean) -> Unit,
    private val showMessageResult: (MessageContent, String, Boolean?) -> Unit
) {

    companion object {
        private const val DEFAULT_ZERO_CODE = ""
    }

    operator fun invoke(event: ChatRoomMessageEvent.MessageUIActionUpdate): Unit = with(viewModel) {
        val refKey = event.messageRefKey
        val msgId = event.msgId
        val mediaRefKey = event.mediaRefKey
        val isFromChatroom = event.isFromChatroom

        when (event.messageEventType) {
            MediaAction.DELETE -> {
                val messageRefKey = refKey ?: DEFAULT_ZERO_CODE
                val fileRefKey = mediaRefKey ?: DEFAULT_ZERO_CODE
                // An index above -1 is taken to mean the message is loaded in the adapter; then
                // the media is toggled in place and updateAfterDelete gets isDeleteForMe.
                val index = adapter.getIndexOfFirstByRefKey(messageRefKey)
                if (index > -1) {
                    adapter.toggleMediaSelection(index, fileRefKey)
                    updateAfterDelete(event.isDeleteForMe)
                } else {
                    // Otherwise the delete goes out as an OnDeleteMedia action, with the media ref
                    // key passed as mediaId.
                    handleEvent(
                        ChatRoomAction.OnDeleteMedia(
                            msgRefKey = messageRefKey,
                            mediaId = fileRefKey
                        )
                    )
                }
            }
            MediaAction.SHOW -> {
                val messageRefKey = refKey ?: DEFAULT_ZERO_CODE
                val fileRefKey = mediaRefKey ?: DEFAULT_ZERO_CODE
                // The adapter's copy is preferred; the repository is queried only when the adapter
                // lacks the message, and if neither has it nothing is shown.
                val adapterMessage = adapter.getMessageByRefKey(messageRefKey)
                if (adapterMessage != null) {
                    showMessageResult(adapterMessage, fileRefKey, isFromChatroom)
                } else {
                    val message = messageRepo.getMessageByReferenceKey(messageRefKey)
                    message?.let { messageInDb ->
                        showMessageResult(messageInDb, fileRefKey, isFromChatroom)
                    }
                }
            }
            MediaAction.MSG_JUMP_ID -> scrollToMessageById(
                messageId = msgId ?: DEFAULT_ZERO_CODE,
                mediaId = event.mediaId,
                delay = 400
            )
            MediaAction.CHECK_MEDIA_EXPIRED -> {
                // The whole event and the fragment go into a RoomSessionCheckAction handed to
                // fragment.runWhenAdded instead of being checked here.
                fragment.runWhenAdded(RoomSessionCheckAction(event, fragment))
            }
            // NONE and every other action are ignored.
            MediaAction.NONE -> {}
            else -> {}
        }
    }
}
