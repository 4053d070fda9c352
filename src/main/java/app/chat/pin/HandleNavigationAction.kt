/*
 * Reacts to media events on the pin screen by their kind. A delete selects the message's media in
 * the list and deletes it, or asks the repository to fetch the message if the list lacks it. A
 * share looks the message up in the list first, then in the repository. Going to a share room
 * opens that chat unless it is the pin screen's own room. Other kinds do nothing.
 */
package app.chat.pin

import app.event.MessageUiEvent
import app.model.MediaAction

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.pin.PinActivity

internal class HandleNavigationAction(
    private val activity: PinActivity,
) : Function1<MessageUiEvent, Unit> {

    override operator fun invoke(event: MessageUiEvent) {
        when (event.messageEventType) {
            MediaAction.DELETE   -> {
                val refKey = event.messageRefKey ?: ""
                val mediaRef = event.mediaRefKey ?: ""
                val indexToRemove = activity.viewModel.presenter?.getIndexOfFirstByRefKey(refKey)
                // A null index, when there is no presenter, and a negative one, when no item has
                // the key, both go to the fetch branch.
                if (indexToRemove != null && indexToRemove > -1) {
                    activity.viewModel.presenter?.toggleMediaSelection(indexToRemove, mediaRef)
                    // The flag goes in negated, so a delete for me passes false.
                    activity.deleteSelectedMessages(!event.isDeleteForMe)
                } else {
                    val roomRef = activity.viewModel.room?.sessionId ?: ""
                    activity.viewModel.messageRepo.fetchMessage(refKey, mediaRef, roomRef)
                }
            }
            MediaAction.SHARE_MESSAGE  -> {
                val refKey = event.messageRefKey ?: ""
                val mediaRef = event.mediaRefKey ?: ""
                val localModel = activity.viewModel.presenter?.getMessageByRefKey(refKey)
                // Only an explicit true counts; a null isFromChatroom is treated as false.
                val isReplace = event.isFromChatroom == true

                if (localModel != null) {
                    activity.shareMessageImage(localModel, mediaRef, isReplace)
                } else {
                    // When neither the list nor the repository has the message, nothing is shared.
                    activity.viewModel.messageRepo.getMessageByReferenceKey(refKey)?.let { roomModel ->
                        activity.shareMessageImage(roomModel, mediaRef, isReplace)
                    }
                }
            }
            MediaAction.GOTO_SHARE_ROOM -> {
                val nextRoom: Room? = event.room
                val nextRoomRef = nextRoom?.sessionId
                // Compares session ids: if both are null nothing opens, while a next room with a
                // null id still opens when the pin room has an id.
                if (nextRoomRef != activity.viewModel.copyRoomForPin()?.sessionId) {
                    ChatRoomActivity.open(
                        activity,
                        nextRoom
                    )
                }
            }
            else                                                 -> {}
        }
    }

}
