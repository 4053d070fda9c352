package gochat.thai.app.presentation.chatroom

import app.chat.search.ChatSearchItem
import kotlin.jvm.internal.Ref

/**
 * Matches the search results of deleted messages and counts them into [removed].
 */
internal class DeletedResultFilter(
    private val ids: List<String>,
    private val removed: Ref.IntRef,
) : (ChatSearchItem) -> Boolean {
    override fun invoke(it: ChatSearchItem): Boolean {
        val matches = it.messageId in ids
        if (matches) removed.element++
        return matches
    }
}
