/*
 * Matches groups whose messages list is present and empty; a null list gives false.
 */
package app.message.socket

import app.chat.MessageGroup

class EmptyMessagesPredicate : (MessageGroup) -> Boolean {
    companion object {
        /**
         * Shared instance, since the predicate holds no state.
         */
        val EMPTY_CHECK = EmptyMessagesPredicate()
    }

    override fun invoke(group: MessageGroup): Boolean {
        return group?.messages?.isEmpty() == true
    }
}
