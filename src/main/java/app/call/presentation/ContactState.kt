/*
 * Immutable UI state for the add-exception screen, replaced through copy by the reducer objects in
 * this package. The contact lists are Compose snapshot lists, and copy shares the same list
 * instances rather than duplicating them.
 */
package app.call.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.contacts3.ContactItem
import gochat.thai.app.presentation.base.ViewState
import fl.CallParameters

data class ContactState(
    val errorDialog: String? = null,
    val isLoading: Boolean = false,
    val selectedContacts: SnapshotStateList<ContactItem> = SnapshotStateList(),
    val allContacts: SnapshotStateList<ContactItem> = SnapshotStateList(),
    val type: CallParameters? = null
) : ViewState {
    override fun toString() =
        "State(errorDialog=$errorDialog, isLoading=$isLoading, selectedContacts=$selectedContacts, allContacts=$allContacts, type=$type)"
}
