package app.qrscan

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.data.contact.ContactsRepository
import app.network.interceptor.Resource
import app.ui.SingleEventLiveData
import gochat.thai.app.data.pref.UserPreference
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataUser

class ContactsSearchViewModel(
    val mPref: UserPreference,
    val contactsRepo: ContactsRepository
) : ViewModel() {

    /**
     * Each emitted query replaces the previous search's LiveData. A null query throws at the !!.
     */
    val contacts: LiveData<Resource<Containers<DataUser>>> = SingleEventLiveData<String?>().switchMap { query ->
        contactsRepo.sendGoChatIdSearch(query!!)
    }
}
