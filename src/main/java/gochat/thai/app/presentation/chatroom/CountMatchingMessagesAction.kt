/*
 * A predicate that keeps search items whose message id is in the given list.
 */
package gochat.thai.app.presentation.chatroom

import kotlin.jvm.internal.Ref
import app.chat.search.ChatSearchItem

internal class CountMatchingMessagesAction(
    val messageIds: List<String>,
    val counter: Ref.IntRef,
) : (ChatSearchItem) -> Boolean {
    override fun invoke(entity: ChatSearchItem): Boolean {
        return if (messageIds.contains(entity.messageId)) {
            // The counter belongs to the caller and grows by one for each match.
            counter.element = counter.element + 1
            true
        } else {
            false
        }
    }
}
