/*
 * Suspending handler for a list of teacher keys; invoking it has no effect.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

class ChatRoomListActionReference(private val chatRoomFragment: ChatRoomFragment) : suspend (List<String>) -> Unit {
    override suspend fun invoke(teacherKeys: List<String>) {
        // No-op.
    }
}
