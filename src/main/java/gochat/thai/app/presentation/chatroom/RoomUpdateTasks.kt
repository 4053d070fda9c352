@file:Suppress("FunctionName", "UNUSED_PARAMETER")

package gochat.thai.app.presentation.chatroom

import gochat.thai.app.data.entity.realm.Room
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The view model's room-update steps, each launched in its scope as a coroutine block when a
 * pushed room update names it (the continuation argument is the launch's, always null here).
 */

/** A member was removed or the group deleted: the screen redraws the group's permission state. */
fun RoomReloadTask(viewModel: ChatRoomViewModel, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    viewModel.groupPermission.value = viewModel.room
}

/**
 * The room was deleted, declined or left: the screen draws [room]'s permission state (as the room
 * reopened does: a deleted group's input gives way to its notice) and tells the user the group is gone.
 */
fun RoomDeletedTask(viewModel: ChatRoomViewModel, room: Room): suspend CoroutineScope.() -> Unit = {
    viewModel.groupPermission.value = room
    viewModel.deleteGroupEvent.emit(Unit)
}
