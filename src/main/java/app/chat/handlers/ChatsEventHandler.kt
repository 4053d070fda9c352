/*
 * Drives the ChatsFragment's sync progress from FetchMessageSyncState events by the ordinal of
 * their state.
 */
package app.chat.handlers

import gochat.thai.app.presentation.chat.ChatsFragment

class ChatsEventHandler(private val t: ChatsFragment) :
    (FetchMessageSyncState) -> Unit {

    override fun invoke(p1: FetchMessageSyncState) {
        t.run {
            // Ordinals 0 and 2 show progress with the event's index and count, 1 hides it, any
            // other shows the loading text; reordering the state enum changes these cases.
            when (p1.state.ordinal) {
                0 -> showSyncProgress(p1.index, p1.count)
                1 -> hideSyncProgress()
                2 -> showSyncProgress(p1.index, p1.count)
                else -> showLoadingText()
            }
        }
    }

}
