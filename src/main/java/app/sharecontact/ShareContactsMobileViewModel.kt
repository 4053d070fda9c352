/*
 * Holds the phone-contact list for sharing: getMobileContactAll fills mobileContacts through
 * contactRepository and observers get each posted list; contactsSource stays null until assigned.
 */
package app.sharecontact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contacts2.MobileContactsAdapter
import app.data.contact.ContactsRepository
import gochat.thai.app.data.entity.realm.MobileContact

class ShareContactsMobileViewModel(contRepo: ContactsRepository) : ViewModel() {
    val contactRepository = contRepo
    val mobileContacts = MutableLiveData<List<MobileContact>>()

    var contactsSource: MobileContactsAdapter? = null
}
