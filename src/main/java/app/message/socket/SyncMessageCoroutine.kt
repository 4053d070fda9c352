/*
 * Launches two concurrent syncs on AppScope, one for rooms with messages and one for rooms
 * without. Both get the same room snapshot and the messages sync time, each read once beforehand.
 */
package app.message.socket

import gochat.thai.app.data.pref.UserInstance
import gochat.thai.app.data.pref.UserPreference.UserPreferenceKey
import gochat.thai.app.data.socket.listener.messages.MessageUpdateSocketListener
import scope.AppScope

class SyncMessageCoroutine(private val listener: MessageUpdateSocketListener) {
    fun run() {
        val roomsSnapshot = listener.roomStore.rooms
        val syncTime = UserInstance.getInstance().getSyncTime(UserPreferenceKey.MESSAGES)
        AppScope.launch {
            listener.syncRoomHasMessage(roomsSnapshot, syncTime)
        }
        AppScope.launch {
            listener.syncRoomNotHasMessage(roomsSnapshot, syncTime)
        }
    }
}
