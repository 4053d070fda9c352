@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package gochat.thai.app.presentation.chatroom

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * More of the view model's room-update steps (see RoomUpdateTasks), launched in its scope.
 */

/** The room asks for a sync while online: its messages are synced from the room's last message. */
fun RoomSyncTask(viewModel: ChatRoomViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.messagesPagingControl.sync(viewModel.currentSessionId(), viewModel.room?.lastMsgId.orEmpty())
}

/**
 * The room asks for a sync while offline: the sync is kept for the reconnect (the flag the
 * Reconnected event checks before it launches ReconnectTask).
 */
fun RoomSyncLaterTask(viewModel: ChatRoomViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.isGenerateFullImage = true
}

/** The room can no longer show pins: the pin bar gets an empty list, which hides it. */
fun HidePinMessageTask(viewModel: ChatRoomViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.pinMessage.value = ChatRoomEffect2.ShowPinMessage(ArrayList())
}

/** The official account's room changed while online: the screen applies its official state again. */
fun OfficialStatusTask(viewModel: ChatRoomViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.onMessageEvent(ChatRoomMessageEvent.OfficialUpdate)
}
