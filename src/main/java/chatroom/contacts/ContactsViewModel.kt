/*
 * An empty ViewModel whose constructor takes a contacts repository, a user preference and a UI
 * text store.
 */
package chatroom.contacts

import androidx.lifecycle.ViewModel
import app.data.contact.ContactsRepository
import app.storage.UiTextStore
import gochat.thai.app.data.pref.UserPreference

class ContactsViewModel(
    contactsRepo: ContactsRepository,
    preference: UserPreference,
    uiText: UiTextStore
): ViewModel() {
}
