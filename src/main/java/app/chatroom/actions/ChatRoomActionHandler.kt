/*
 * Dispatches a JumpToMessage to one of three view-model jump calls chosen by its jumpTo value, and
 * ignores every other target.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment
import app.chat.queue.JumpToMessage
import app.chat.queue.JumpTarget

/**
 * Performs the jump described by a [JumpToMessage] on the chat room's view model.
 */
class ChatRoomActionHandler(
    private val fragment: ChatRoomFragment,
) {
    suspend fun invoke(jump: JumpToMessage) {
        val notConfigured = fragment.getViewModel()
        val messageTargetId = jump.msgTargetId
        val mediaIdTarget = jump.mediaIdTarget
        val target = jump.jumpTo
        when (target) {
            JumpTarget.SCHEDULE_JUMP -> {
                // Scheduled jumps pass the search index and the target timestamp along with the
                // message id. The other two targets pass the message id and the media id.
                notConfigured.scheduleJump(
                    jump.indexForSearch,
                    jump.msgTargetId,
                    jump.msgTargetTimestamp,
                )
            }

            JumpTarget.MESSAGE -> {
                notConfigured.scrollToMessageById(messageTargetId, mediaIdTarget)
            }

            JumpTarget.REPLY -> {
                notConfigured.jumpToReply(messageTargetId, messageTargetId, mediaIdTarget)
            }

            else -> {}
        }
    }
}
