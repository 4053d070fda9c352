/*
 * Updates the ChatsFragment's loading and sync display from a ConnectionState, chosen by ordinal.
 */
package app.chat.handlers

import gochat.thai.app.presentation.chat.ChatsFragment
import app.socket.internal.ConnectionState

class ChatsStateHandler(private val t: ChatsFragment) :
    (ConnectionState) -> Unit {

    override fun invoke(p1: ConnectionState) {
        t.run {
            // Ordinals 0 and 1 show loading text, 10 to 12 leave the display unchanged, all others
            // hide sync progress.
            when (p1.ordinal) {
                0, 1 -> showLoadingText()
                10, 11, 12 -> Unit
                else -> hideSyncProgress()
            }
        }
    }
}
