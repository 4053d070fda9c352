/*
 * Replaces allContacts with the given list; FriendsCollector passes the newly filtered friends
 * here.
 */
package app.call.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.contacts3.ContactItem

class ContactsUpdateReducer(
    private val allContacts: SnapshotStateList<ContactItem>
) : (ContactState) -> ContactState {
    override fun invoke(_state: ContactState) = _state.copy(
        allContacts = allContacts
    )
}
