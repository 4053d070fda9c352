/*
 * Holds the contacts repository and app preferences, plus a mutable searchType that starts as
 * USER_ID.
 */
package contacts.search

import androidx.lifecycle.ViewModel
import model.AddType
import app.data.contact.ContactsRepository
import app.storage.AppPreferences

class ContactIdSearchViewModel(val contactRepo: ContactsRepository, val appSettings: AppPreferences) :
    ViewModel() {

    @JvmField
    var searchType: AddType = AddType.USER_ID

}
