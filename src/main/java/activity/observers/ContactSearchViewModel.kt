/*
 * Turns search text into contact lookups: each new query value makes results follow the LiveData
 * returned by contactsRepo.getUserMember for that key, dropping the previous lookup's source.
 */
package activity.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import app.data.contact.ContactsRepository
import app.network.interceptor.Resource
import gochat.thai.app.data.remote.model.Containers
import gochat.thai.app.data.remote.model.DataFriend

class ContactSearchViewModel(val contactsRepo: ContactsRepository) : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val query = MutableLiveData<String>()
    val results: LiveData<Resource<Containers<DataFriend>>> =
        query.switchMap { key -> contactsRepo.getUserMember(key) }
}
