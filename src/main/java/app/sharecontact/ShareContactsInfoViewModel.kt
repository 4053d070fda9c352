/*
 * Holds the share-contacts detail selection state; UpdateEndMenuButtonAction reads contactInfo and
 * treats null as nothing selected.
 */
package app.sharecontact

import androidx.lifecycle.ViewModel
import app.contacts2.SelectableContactsAdapter
import app.data.contact.ContactsRepository
import gochat.thai.app.data.entity.realm.MobileContactsData

class ShareContactsInfoViewModel(contRepo: ContactsRepository) : ViewModel() {
    var selectedContact: MobileContactsData? = null

    var contactInfo: SelectableContactsAdapter? = null
}
