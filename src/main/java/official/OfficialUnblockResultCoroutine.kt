/*
 * Applies an unblock response carrying DataOA: writes the blocked flag onto the returned user,
 * then refreshes the room's user info and sends the room through ChatRoomSender.
 */
package official

import app.chat2.ChatRoomSender
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataOA

class OfficialUnblockResultCoroutine(
        private val repository: OfficialRepository,
        private val blocked: Boolean
) {

    operator fun invoke(containers: Containers<*>) {
        // Null data, or data that is not DataOA, ends the call before any write.
        val data = containers.data as DataOA? ?: return

        data.user?.let { repository.userDao.updateUserState(it, blocked) }

        data.room?.let { room ->
            data.user?.let { user -> room.userInfo?.update(user) }
            ChatRoomSender.sendRoomMessage(repository.roomDao, room)
        }
    }

}
