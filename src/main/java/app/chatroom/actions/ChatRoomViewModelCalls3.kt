package app.chatroom.actions

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

/** The room a group request answered with: the screen redraws the group's permission state from it. */
val ChatRoomViewModel.roomLiveData get() = groupPermission

/** Loads the members of [room] changed since [dateTime] (see MemberFetchCoroutine). */
suspend fun ChatRoomViewModel.memberFetchCoroutine(dateTime: String, room: Room) =
    MemberFetchCoroutine(this, dateTime, room).getMember()
