/*
 * Callback taking an Int that calls the fragment's refreshContent only when it was constructed
 * with refresh set to true; the Int is never read.
 */
package app.chatroom.actions

import gochat.thai.app.presentation.chatroom.ChatRoomFragment

/** Invokes [refreshContent] when [refresh] is true. */
class ConditionalRefreshAction(
    private val fragment: ChatRoomFragment,
    private val refresh: Boolean
) : (Int) -> Unit {
    override fun invoke(unusedCode: Int) {
        if (refresh) {
            fragment.refreshContent()
        }
    }
}
