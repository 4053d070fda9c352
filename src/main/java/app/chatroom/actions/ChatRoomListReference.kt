/*
 * Suspending callback holding a chat room fragment; any teacher key list passed in is ignored.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class ChatRoomListReference(private val chatRoomFragment: ChatRoomFragment) : suspend (List<String>) -> Unit {
    override suspend fun invoke(teacherKeys: List<String>) {
        // No-op.
    }
}
