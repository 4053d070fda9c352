/*
 * Holds one sync state with its index and count.
 */
package app.chat.handlers

import model.SyncState

data class FetchMessageSyncState(val state: SyncState, val index: Int, val count: Int)
