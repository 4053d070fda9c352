@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package chatstate

import app.chatroom.actions.WeltaVexCallback
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel
import gochat.thai.app.presentation.chatroom.RoomReloadTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The page around a message a jump asked for has loaded: the list is refilled with it and the
 * screen is told where to jump (under the name the view model's loadAroundMessage uses).
 */
typealias JumpToMessageCallback = WeltaVexCallback

/** The pending scroll is over: the screen runs the scroll it kept waiting (pendingScrollFinished). */
fun PendingScrollFinishedTask(viewModel: ChatRoomViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.pendingScrollFinished.emit(Unit)
}

/** The room is reloaded: the same step as a pushed reload ([RoomReloadTask]). */
fun ReloadRoomTask(viewModel: ChatRoomViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    RoomReloadTask(viewModel, continuation)

/** The list is brought to its last row. */
fun ScrollToBottomTask(viewModel: ChatRoomViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val adapter = viewModel.adapter
    if (adapter.items.isNotEmpty()) {
        adapter.scrollToItem(adapter.items.lastIndex, false, false)
    }
}

/**
 * The socket is back after a room sync had to wait for it (see RoomSyncLaterTask): the room's
 * messages are synced from the room's last message.
 */
fun ReconnectTask(viewModel: ChatRoomViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.messagesPagingControl.sync(viewModel.currentSessionId(), viewModel.room?.lastMsgId.orEmpty())
}
