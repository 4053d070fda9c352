/*
 * Forwards each ChatRoomEffects value passed to the suspending invoke on to the held activity's
 * handleEffect.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomActivity
import gochat.thai.app.presentation.chatroom.ChatRoomEffects

class ChatRoomActivityEventHandler (private val activity: ChatRoomActivity) {

    suspend operator fun invoke(effect: ChatRoomEffects) {
        activity.handleEffect(effect)
    }

}
