/*
 * This is not a data class, so equality is by identity, and the defaults give no label, SYNCING,
 * and index 0 of count 0.
 */
package app.event

import model.SyncState

class SyncStatus(
    val label: String? = null,
    val state: SyncState = SyncState.SYNCING,
    val index: Int = 0,
    val count: Int = 0
)
