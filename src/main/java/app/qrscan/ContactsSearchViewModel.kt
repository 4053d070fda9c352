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
import gochat.thai.app.data.entity.realm.User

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

    /** The user a scanned GoChat ID was found for; the scanner screen opens that user's profile. */
    val foundUser = SingleEventLiveData<User>()

    /** Handles a successful GoChat ID search: a found user is handed to the screen, none is ignored. */
    fun doAction(user: User?) {
        user?.let { foundUser.value = it }
    }
}
