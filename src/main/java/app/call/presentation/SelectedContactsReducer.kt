/*
 * Puts the given list into the state's allContacts field, and selectedContacts is left unchanged.
 */
package app.call.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.contacts3.ContactItem

class SelectedContactsReducer(
    private val selectedContacts: SnapshotStateList<ContactItem>
) : (ContactState) -> ContactState {
    override fun invoke(_state: ContactState) = _state.copy(
        allContacts = selectedContacts
    )
}
