package app.chatroom.actions

import gochat.thai.app.data.entity.realm.Room
import gochat.thai.app.presentation.chatroom.ChatRoomViewModel

/** The room a group join answered with: the group's restriction is lifted and the input comes back (onClearPermissionChat). */
val ChatRoomViewModel.roomLiveData get() = clearPermission

/** Loads the members of [room] changed since [dateTime] (see MemberFetchCoroutine). */
suspend fun ChatRoomViewModel.memberFetchCoroutine(dateTime: String, room: Room) =
    MemberFetchCoroutine(this, dateTime, room).getMember()
