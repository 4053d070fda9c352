package contacts.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.AddType
import app.data.contact.ContactsRepository
import app.storage.AppPreferences

class SearchContactIdOrMobileViewModel(val contactRepo: ContactsRepository, val appSettings: AppPreferences) :
    ViewModel() {

    /**
     * Search type starts as USER_ID and is mutable, so callers may switch it.
     */
    @JvmField
    var searchType: AddType = AddType.USER_ID

    /** The contacts repository under the name the search screen reads. */
    val repository: ContactsRepository get() = contactRepo

    /** The country the phone search starts with: the app's default one. */
    val selectedCountry = MutableLiveData(appSettings.defaultCountry)

}
